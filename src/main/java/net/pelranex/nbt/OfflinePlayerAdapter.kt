/*
 * Stores only the player's UUID, and load looks the player up by that UUID through
 * Bukkit.getOfflinePlayer.
 */
package net.pelranex.nbt

import net.minecraft.server.NBTTagCompound
import org.bukkit.Bukkit
import org.bukkit.OfflinePlayer

object OfflinePlayerAdapter : TagAdapter<OfflinePlayer> {

    override fun load(key: String, tag: NBTTagCompound): OfflinePlayer {
        return Bukkit.getOfflinePlayer(tag.getUUID(key))
    }

    override fun save(key: String, value: OfflinePlayer, tag: NBTTagCompound) {
        tag.setUUID(key, value.uniqueId)
    }

}
