/*
 * Re-exports Bukkit's deprecated Enchantment constants as top-level vals with the same names, so
 * call sites can use them without deprecation warnings. Each val is read once, when this file's
 * class is first loaded, and all of them are initialized together at that point.
 */
package net.pelranex.common.extensions.constants

import org.bukkit.enchantments.Enchantment

@Suppress("DEPRECATION")
val PROTECTION_ENVIRONMENTAL: Enchantment 		= Enchantment.PROTECTION_ENVIRONMENTAL

@Suppress("DEPRECATION")
val PROTECTION_FALL: Enchantment 				= Enchantment.PROTECTION_FALL

@Suppress("DEPRECATION")
val PROTECTION_FIRE: Enchantment 				= Enchantment.PROTECTION_FIRE

@Suppress("DEPRECATION")
val PROTECTION_EXPLOSIONS: Enchantment 			= Enchantment.PROTECTION_EXPLOSIONS

@Suppress("DEPRECATION")
val PROTECTION_PROJECTILE: Enchantment 			= Enchantment.PROTECTION_PROJECTILE

@Suppress("DEPRECATION")
val OXYGEN: Enchantment 						= Enchantment.OXYGEN

@Suppress("DEPRECATION")
val WATER_WORKER: Enchantment 					= Enchantment.WATER_WORKER

@Suppress("DEPRECATION")
val THORNS: Enchantment 						= Enchantment.THORNS

@Suppress("DEPRECATION")
val DEPTH_STRIDER: Enchantment 					= Enchantment.DEPTH_STRIDER

@Suppress("DEPRECATION")
val DAMAGE_ALL: Enchantment 					= Enchantment.DAMAGE_ALL

@Suppress("DEPRECATION")
val DAMAGE_UNDEAD: Enchantment 					= Enchantment.DAMAGE_UNDEAD

@Suppress("DEPRECATION")
val DAMAGE_ARTHROPODS: Enchantment 				= Enchantment.DAMAGE_ARTHROPODS

@Suppress("DEPRECATION")
val KNOCKBACK: Enchantment 						= Enchantment.KNOCKBACK

@Suppress("DEPRECATION")
val FIRE_ASPECT: Enchantment 					= Enchantment.FIRE_ASPECT

@Suppress("DEPRECATION")
val LOOT_BONUS_MOBS: Enchantment 				= Enchantment.LOOT_BONUS_MOBS

/**
 * These vals hold references to the same Enchantment instances Bukkit holds, not copies, so
 * identity checks against Bukkit's fields still match.
 */
@Suppress("DEPRECATION")
val DIG_SPEED: Enchantment 						= Enchantment.DIG_SPEED

@Suppress("DEPRECATION")
val SILK_TOUCH: Enchantment 					= Enchantment.SILK_TOUCH

@Suppress("DEPRECATION")
val DURABILITY: Enchantment 					= Enchantment.DURABILITY

@Suppress("DEPRECATION")
val LOOT_BONUS_BLOCKS: Enchantment 				= Enchantment.LOOT_BONUS_BLOCKS

@Suppress("DEPRECATION")
val ARROW_DAMAGE: Enchantment 					= Enchantment.ARROW_DAMAGE

@Suppress("DEPRECATION")
val ARROW_KNOCKBACK: Enchantment 				= Enchantment.ARROW_KNOCKBACK

@Suppress("DEPRECATION")
val ARROW_FIRE: Enchantment 					= Enchantment.ARROW_FIRE

@Suppress("DEPRECATION")
val ARROW_INFINITE: Enchantment 				= Enchantment.ARROW_INFINITE

@Suppress("DEPRECATION")
val LUCK: Enchantment 							= Enchantment.LUCK

@Suppress("DEPRECATION")
val LURE: Enchantment 							= Enchantment.LURE
