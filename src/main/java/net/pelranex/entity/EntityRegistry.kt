/*
 * Registers Mob-annotated entity classes into the server's EntityTypes maps, and spawns entities
 * by building them reflectively and adding them to a Location's world.
 */
package net.pelranex.entity

import kotlin.reflect.KClass

import net.pelranex.common.extensions.handler
import net.minecraft.server.Entity
import net.minecraft.server.EntityTypes
import net.minecraft.server.World

import org.bukkit.Location

object EntityRegistry {

    inline fun <reified T : Entity> spawn(loc: Location) : T {
        // The class needs a public constructor taking a World, or getConstructor throws.
        return T::class.java.getConstructor(World::class.java).newInstance(loc.world.handler).apply {
            setPosition(loc.x, loc.y, loc.z)
            world.addEntity(this)
        }
    }

    fun <T : Entity> register(value: Class<T>) {
        // A class without Mob fails here with IllegalStateException through error.
        val mob = value.getAnnotation(Mob::class.java)
                ?: error("The entity class $value is not annoted with ${Mob::class}")

        // These three puts store the name-to-class, class-to-name and class-to-id mappings.
        EntityTypes.c.put(mob.name, value)
        EntityTypes.d.put(value, mob.name)
        // The numeric id comes from the Bukkit EntityType's typeId.
        EntityTypes.f.put(value, mob.type.typeId.toInt())
    }

    fun <T : Entity> register(value: KClass<T>) = register(value.java)
}
