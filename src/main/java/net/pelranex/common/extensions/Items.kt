/*
 * Extension functions and factories for Bukkit item stacks, with chainable setters that return the
 * same stack. Display name, lore and flags go through applyMeta, which edits the item's meta and
 * assigns it back. The unbreakable flag goes through applyTag, which edits the NBT tag and injects
 * it. The process overloads run placeholder replacement over name and lore, taken either from the
 * item itself or from a model item, and processCopy does the same on a clone so the receiver stays
 * untouched. The newItem factories build a stack from a material, material data, an owner UUID or
 * a base string, then chain amount, name and lore onto it.
 */
package net.pelranex.common.extensions

import java.util.UUID

import net.pelranex.common.SkullCreator
import net.pelranex.common.extensions.collections.emptyMutableList
import net.pelranex.common.extensions.collections.process
import net.pelranex.common.extensions.strings.process
import net.pelranex.common.nbt.ItemTag
import net.pelranex.common.placeholder.Placeholder
import net.pelranex.common.placeholder.process
import net.minecraft.server.NBTTagCompound

import org.bukkit.Material
import org.bukkit.craftbukkit.inventory.CraftItemStack
import org.bukkit.enchantments.Enchantment
import org.bukkit.inventory.ItemFlag
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.meta.ItemMeta
import org.bukkit.material.MaterialData

/**
 * Edits to the meta only reach the item once it is assigned back through the setter, so every
 * meta-based extension here goes through this helper, which returns the receiver for chaining.
 */
inline fun ItemStack.applyMeta(transform: ItemMeta.() -> Unit): ItemStack {
    val meta = itemMeta
    meta.transform()
    itemMeta = meta
    return this
}

var ItemStack.name: String
    get() {
        // With no display name, the material's enum name is returned, for example DIAMOND_SWORD,
        // so callers always get a non-null string.
        return itemMeta.displayName ?: type.name
    }
    set(value) {
        applyMeta { displayName = value }
    }

fun ItemStack.name(name: String) = applyMeta { displayName = name }

var ItemStack.lore: List<String>
    get() {
        // Missing lore reads as an empty list rather than null.
        return itemMeta.lore ?: emptyMutableList()
    }
    set(value) {
        applyMeta { lore = value }
    }

fun ItemStack.lore(lines: Iterable<String>) = applyMeta { lore = lines.toList() }
fun ItemStack.lore(vararg lines: String) = applyMeta { lore = lines.toList() }
/**
 * Splits the text at its line breaks, so a text holding two lines separated by a newline becomes
 * two lore entries.
 */
fun ItemStack.lore(lines: String) = applyMeta { lore = lines.lines() }

var ItemStack.flags: Set<ItemFlag>
    get() {
        // Falls back to an empty set when the meta reports no flags.
        return itemMeta.itemFlags ?: mutableSetOf()
    }
    set(value) {
        // Adds the given flags on top of the ones already present
        applyMeta { addItemFlags(*value.toTypedArray()) }
    }

/**
 * Like the property setter, this only adds flags and never removes ones already set.
 */
fun ItemStack.flags(vararg flags: ItemFlag) = applyMeta { addItemFlags(*flags) }

fun ItemStack.enchantments(vararg enchantments: Pair<Enchantment, Int>): ItemStack {
    // Unsafe adding skips Bukkit's level and applicability checks; if the same enchantment appears
    // twice in the pairs, toMap keeps the last level given.
    addUnsafeEnchantments(enchantments.toMap())
    return this
}

fun ItemStack.amount(amount: Int) = apply { this.amount = amount }

/**
 * toShort keeps only the low 16 bits, so 70000 becomes 4464.
 */
fun ItemStack.durability(durability: Int) = apply { this.durability = durability.toShort() }

fun ItemStack.data(materialData: MaterialData) = apply { this.data = materialData }

fun ItemStack.data(type: Material, data: Number) = apply { this.data = newData(type, data) }

/**
 * Changes only the material; name, lore and other meta are left to Bukkit's handling of the type
 * change.
 */
fun ItemStack.type(type: Material) = apply { this.type = type }

/**
 * Converts to the server's internal stack type through CraftItemStack; asCraftCopy below does the
 * same for the CraftBukkit wrapper.
 */
fun ItemStack.asMinecraftItem(): net.minecraft.server.ItemStack = CraftItemStack.asNMSCopy(this)

fun ItemStack.asCraftItem(): CraftItemStack = CraftItemStack.asCraftCopy(this)

/**
 * Wraps the item in an ItemTag, lets the caller edit it as an NBT compound, then injects it,
 * returning the receiver for chaining.
 */
inline fun ItemStack.applyTag(transform: NBTTagCompound.() -> Unit): ItemStack {
    val tag = ItemTag(this)
    tag.transform()
    // Writes the edited tag back into the item
    tag.inject()
    return this
}

inline var ItemStack.isUnbreakable: Boolean
    get() {
        // Reads through the tag extension while the setter writes through applyTag; a missing key
        // reads as false.
        return tag.getBoolean("Unbreakable")
    }
    set(value) {
        applyTag { setBoolean("Unbreakable", value) }
    }

fun ItemStack.copy() = clone()

fun <T> ItemStack.process(model: ItemStack, placeholder: Placeholder<T>, value: T): ItemStack {
    // Name and lore are read from the model and written onto this stack, so the model stays
    // unchanged; a model without a display name passes its material name through as the new
    // display name.
    name(placeholder.process(model.name, value))
    lore(placeholder.process(model.lore, value))
    return this
}

fun ItemStack.process(model: ItemStack, value: Pair<String, Any>): ItemStack {
    name(model.name.process(value))
    lore(model.lore.process(value))
    return this
}

fun ItemStack.process(model: ItemStack, vararg value: Pair<String, Any>): ItemStack {
    name(model.name.process(*value))
    lore(model.lore.process(*value))
    return this
}

fun ItemStack.process(model: ItemStack, value: Map<String, Any>): ItemStack {
    name(model.name.process(value))
    lore(model.lore.process(value))
    return this
}

fun <T> ItemStack.process(placeholder: Placeholder<T>, value: T): ItemStack {
    // Because the name getter falls back to the material name, an item without a display name ends
    // up with that name set as its display name after processing.
    name(placeholder.process(name, value))
    lore(placeholder.process(lore, value))
    return this
}

fun ItemStack.process(value: Pair<String, Any>): ItemStack {
    name(name.process(value))
    lore(lore.process(value))
    return this
}

fun ItemStack.process(vararg values: Pair<String, Any>): ItemStack {
    name(name.process(*values))
    lore(lore.process(*values))
    return this
}

fun ItemStack.process(values: Map<String, Any>): ItemStack {
    name(name.process(values))
    lore(lore.process(values))
    return this
}

/**
 * Clones first, so only the copy receives the processed name and lore.
 */
fun <T> ItemStack.processCopy(model: ItemStack, placeholder: Placeholder<T>, value: T) =
        copy().process(model, placeholder, value)

fun ItemStack.processCopy(model: ItemStack, value: Pair<String, Any>) =
        copy().process(model, value)

fun ItemStack.processCopy(model: ItemStack, vararg value: Pair<String, Any>) =
        copy().process(model, *value)

fun ItemStack.processCopy(model: ItemStack, value: Map<String, Any>) =
        copy().process(model, value)

fun <T> ItemStack.processCopy(placeholder: Placeholder<T>, value: T) =
        copy().process(placeholder, value)

fun ItemStack.processCopy(value: Pair<String, Any>) =
        copy().process(value)

fun ItemStack.processCopy(vararg values: Pair<String, Any>) =
        copy().process(*values)

fun ItemStack.processCopy(values: Map<String, Any>) =
        copy().process(values)

fun emptyItem() = ItemStack(Material.AIR, 0)

fun newItem(material: Material, amount: Int = 1) = ItemStack(material, amount)

/**
 * The amount goes straight to MaterialData.toItemStack, so type and data value both come from the
 * material data.
 */
fun newItem(material: MaterialData, amount: Int = 1): ItemStack = material.toItemStack(amount)

fun newItem(material: Material, name: String, amount: Int = 1) =
        ItemStack(material, amount).name(name)

fun newItem(material: Material, lore: List<String>, amount: Int = 1) =
        ItemStack(material, amount).lore(lore)

fun newItem(material: Material, name: String, lore: List<String>, amount: Int = 1) =
        ItemStack(material, amount).name(name).lore(lore)

fun newItem(material: MaterialData, name: String, amount: Int = 1) =
        material.toItemStack(amount).name(name)

fun newItem(material: MaterialData, lore: List<String>, amount: Int = 1) =
        material.toItemStack(amount).lore(lore)

fun newItem(material: MaterialData, name: String, lore: List<String>, amount: Int = 1) =
        material.toItemStack(amount).name(name).lore(lore)

/**
 * The stack comes from SkullCreator.fromUUID; amount is set before name and lore, and each chained
 * call edits that same stack.
 */
fun newItem(owner: UUID, amount: Int = 1) =
        SkullCreator.fromUUID(owner).amount(amount)

fun newItem(owner: UUID, lore: List<String>, amount: Int = 1) =
        SkullCreator.fromUUID(owner).amount(amount).lore(lore)

fun newItem(owner: UUID, name: String, amount: Int = 1) =
        SkullCreator.fromUUID(owner).amount(amount).name(name)

fun newItem(owner: UUID, name: String, lore: List<String>, amount: Int = 1) =
        SkullCreator.fromUUID(owner).amount(amount).name(name).lore(lore)

/**
 * Same chain as the UUID overloads, with the string passed unchanged to SkullCreator.fromBase64.
 */
fun newItem(base: String, amount: Int = 1) =
        SkullCreator.fromBase64(base).amount(amount)

fun newItem(base: String, lore: List<String>, amount: Int = 1) =
        SkullCreator.fromBase64(base).amount(amount).lore(lore)

fun newItem(base: String, name: String, amount: Int = 1) =
        SkullCreator.fromBase64(base).amount(amount).name(name)

fun newItem(base: String, name: String, lore: List<String>, amount: Int = 1) =
        SkullCreator.fromBase64(base).amount(amount).name(name).lore(lore)
