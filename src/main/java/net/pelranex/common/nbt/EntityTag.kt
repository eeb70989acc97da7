/*
 * Wraps a Bukkit entity's NBT as an editable compound. The constructor builds it through the
 * entity's handle. The boolean properties edit keys of this compound only. inject then passes the
 * compound back to the handle.
 */
package net.pelranex.common.nbt

import net.minecraft.server.NBTTagCompound
import org.bukkit.craftbukkit.entity.CraftEntity
import org.bukkit.entity.Entity

class EntityTag(val model: Entity) : AbstractTag() {

    init {
        val tag = NBTTagCompound()
        (model as CraftEntity).handle.e(tag)
        a(tag)
    }

    override fun inject() {
        (model as CraftEntity).handle.f(this)
    }

    var isSilent: Boolean
        get() = getBoolean("Silent")
        set(value) = setBoolean("Silent", value)

    var isPersistent: Boolean
        get() = getBoolean("PersistenceRequired")
        set(value) = setBoolean("PersistenceRequired", value)

    var isInvulnerable: Boolean
        get() = getBoolean("Invulnerable")
        set(value) = setBoolean("Invulnerable", value)

    /**
     * Kept inverted as NoAI, so setting hasAI to false stores NoAI as true.
     */
    var hasAI: Boolean
        get() = !getBoolean("NoAI")
        set(value) = setBoolean("NoAI", !value)

}
