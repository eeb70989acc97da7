/*
 * Extension accessors on an NBT compound for classes, inventories, slots, items and UUIDs. Each
 * getter passes its key and the compound to an adapter's load, and each setter passes them to its
 * save.
 */
package net.pelranex.nbt

import java.util.UUID
import net.minecraft.server.NBTTagCompound
import net.pelranex.Slot
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.ItemStack

/**
 * Typed values of a compound, each handed on to its adapter.
 */
fun NBTTagCompound.getClass(key: String): Class<*> = ClassAdapter.load(key, this)
/**
 * Each setter has a getter that goes through the same adapter; BlockControllerTest reads a
 * controller's class from an item tag with getClass under "BlockControllerClass".
 */
fun NBTTagCompound.setClass(key: String, value: Class<*>) = ClassAdapter.save(key, value, this)

fun NBTTagCompound.getInventory(key: String): Inventory = InventoryAdapter.load(key, this)
fun NBTTagCompound.setInventory(key: String, value: Inventory) = InventoryAdapter.save(key, value, this)

fun NBTTagCompound.getSlot(key: String): Slot = SlotAdapter.load(key, this)
fun NBTTagCompound.setSlot(key: String, value: Slot) = SlotAdapter.save(key, value, this)

fun NBTTagCompound.getItem(key: String): ItemStack = ItemAdapter.load(key, this)
fun NBTTagCompound.setItem(key: String, value: ItemStack) = ItemAdapter.save(key, value, this)

fun NBTTagCompound.getUUID(key: String): UUID = UUIDAdapter.load(key, this)
fun NBTTagCompound.setUUID(key: String, value: UUID) = UUIDAdapter.save(key, value, this)
