/*
 * Kotlin extensions on Bukkit entities that reach the server-side handle and its NBT. The flag
 * properties read the tag and write through applyTag, which reads, changes and writes the whole
 * compound back, so each set costs one read and one write.
 */
package net.pelranex.common.extensions

import com.gmail.filoghost.holographicdisplays.api.HologramsAPI
import net.pelranex.BoundingBox
import net.pelranex.common.nbt.EntityTag
import net.minecraft.server.NBTTagCompound
import org.bukkit.craftbukkit.entity.CraftEntity
import org.bukkit.entity.Ageable
import org.bukkit.entity.Entity
import org.bukkit.entity.Zombie

val Entity.craftHandler: CraftEntity
    get() = this as CraftEntity

val Entity.handler: net.minecraft.server.Entity
    get() = craftHandler.handle

val Entity.boundingBox : BoundingBox
    get() = BoundingBox(craftHandler.handle.boundingBox)

/**
 * The entity's NBT as read now; a set writes it back through the handle, as EntityTag.inject does.
 */
var Entity.tag: NBTTagCompound
    get() = EntityTag(this)
    set(value) { handler.f(value) }

/**
 * Returns the same entity so calls can be chained. The change only takes effect because the tag is
 * assigned back afterwards.
 */
fun Entity.applyTag(transform: (NBTTagCompound) -> Unit) : Entity {
    val tag = this.tag
    transform(tag)
    this.tag = tag
    return this
}

var Entity.isSilent : Boolean
    get() = tag.getBoolean("Silent")
    set(value) { applyTag { it.setBoolean("Silent", value) } }

var Entity.isPersistent : Boolean
    get() = tag.getBoolean("PersistenceRequired")
    set(value) { applyTag { it.setBoolean("PersistenceRequired", value) } }

var Entity.isInvulnerable : Boolean
    get() = tag.getBoolean("Invulnerable")
    set(value) { applyTag { it.setBoolean("Invulnerable", value) } }

/**
 * The flag is stored inverted: setting hasAI = true writes NoAI = false.
 */
var Entity.hasAI : Boolean
    get() = !tag.getBoolean("NoAI")
    set(value) { applyTag { it.setBoolean("NoAI", !value) } }

/**
 * Ageable is tested before Zombie. Inside each branch, isAdult, isBaby and setBaby resolve to
 * members of the smart-cast type, not to these extensions, so nothing recurses. Any other entity
 * reads false and ignores sets.
 */
var Entity.isBaby : Boolean
    get() = if (this is Ageable) !isAdult else if (this is Zombie) isBaby else false
    set(value) {
        if (this is Ageable) {
            if (value) setBaby() else setAdult()
        } else if (this is Zombie) {
            setBaby(value)
        }
    }

var Entity.isAdult : Boolean
    get() = !isBaby
    set(value) { isBaby = !value }
    
val Entity.isHologram : Boolean
    get() = HologramsAPI.isHologramEntity(this)
