/*
 * Marks entity classes with a type and name; runtime retention lets register read it.
 */
package net.pelranex.entity

import org.bukkit.entity.EntityType

@Retention(AnnotationRetention.RUNTIME)
annotation class Mob(

    val type: EntityType,
    val name : String
)
