package net.pelranex.nbt

import net.minecraft.server.NBTTagCompound
import org.bukkit.Bukkit
import org.bukkit.entity.Player

object PlayerAdapter : TagAdapter<Player?> {

    override fun load(key: String, tag: NBTTagCompound): Player? {
        // Resolves only a player online at load time, else null; the UUID is what persists.
        return Bukkit.getPlayer(tag.getUUID(key))
    }

    override fun save(key: String, value: Player?, tag: NBTTagCompound) {
        tag.setUUID(key, value!!.uniqueId)
    }

}
