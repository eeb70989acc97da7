/*
 * Serializable pairing of a slot index with an ItemStack, the stack encoded through
 * ItemSerializer.
 */
package net.pelranex

import io.github.uinnn.serializer.serial.ItemSerializer
import kotlinx.serialization.Serializable
import org.bukkit.inventory.ItemStack

@Serializable
data class Slot(
    var slot: Int,
    @Serializable(with = ItemSerializer::class) var item: ItemStack
)
