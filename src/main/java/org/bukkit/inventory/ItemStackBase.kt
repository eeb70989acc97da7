package org.bukkit.inventory

import com.google.common.collect.ImmutableMap
import org.apache.commons.lang.Validate
import org.bukkit.Bukkit
import org.bukkit.Material
import org.bukkit.configuration.serialization.ConfigurationSerializable
import org.bukkit.enchantments.Enchantment
import org.bukkit.inventory.meta.ItemMeta
import org.bukkit.material.MaterialData

/**
 * Represents a stack of items.
 */
abstract class ItemStackBase : Cloneable, ConfigurationSerializable, Comparable<ItemStackBase> {

    /**
     * null means no meta; the getters then fall back to factory defaults.
     */
    internal var meta: ItemMeta? = null
    internal var materialData: MaterialData? = null
    /**
     * Changing the type converts existing meta to the new material and always resets data to value
     * 0, discarding any previous data.
     */
    internal var typeById: Int = 0
        set(id) {
            field = id
            if (meta != null) {
                meta = Bukkit.getItemFactory().asMetaFor(meta, type0)
            }

            createData(0.toByte())
        }

    /**
     * Gets the type id of this item
     *
     * @return Type Id of this item
     */
    open var typeId: Int
        get() = typeById
        set(value) {
            typeById = value
        }

    /**
     * Gets the type of this item
     *
     * @return Type of this item
     */
    open var type: Material
        get() = getType0(typeById)
        set(value) {
            typeById = value.id
        }

    /**
     * Gets the durability of this item
     *
     * @return Durability of this item
     */
    open var durability: Short = 0

    /**
     * Gets the amount of this item
     *
     * @return Amount of this item
     */
    open var amount: Int = 1

    /**
     * Gets the data of this item
     *
     * @return Data of this item
     */
    open var data: MaterialData
        get() {
            val mat = type

            // Built lazily from the low byte of durability; durability 259 yields data value 3.
            if (materialData == null && mat.data != null) {
                materialData = mat.getNewData(durability.toByte())
            }

            return materialData!!
        }
        set(data) {
            val mat = type

            // Type checking applies only when data already exists and the material declares a data
            // class.
            if (materialData == null || mat.data == null) {
                this.materialData = data
            } else {
                // The class must match exactly or be plain MaterialData; subclasses of the
                // expected class are rejected.
                if (data.javaClass == mat.data || data.javaClass == MaterialData::class.java) {
                    this.materialData = data
                } else {
                    throw IllegalArgumentException("Provided data is not of type " + mat.data!!.name + ", found " + data.javaClass.name)
                }
            }
        }

    /**
     * Without stored meta the getter returns a new factory meta that is not kept, so edits to it
     * are lost until assigned back. The setter ignores the result of setItemMeta0, so meta that
     * does not fit the type is left out.
     */
    open var itemMeta: ItemMeta
        get() = if (meta == null) Bukkit.getItemFactory().getItemMeta(type0) else meta as ItemMeta
        set(value) {
            setItemMeta0(value, type0)
        }

    /**
     * Returns false and keeps the current meta when the meta does not fit the type; null clears
     * it.
     */
    open fun setSafeItemMeta(itemMeta: ItemMeta?): Boolean {
        return setItemMeta0(itemMeta, type0)
    }

    /**
     * Checks to see if any meta data has been defined.
     *
     * @return True if some meta data has been set for this item
     */
    open val hasItemMeta: Boolean
        get() = !Bukkit.getItemFactory().equals(meta, null)

    /**
     * Compared through the factory rather than with a null check, so meta the factory considers
     * equal to none counts as absent.
     */
    open fun hasItemMeta() = hasItemMeta

    /**
     * Get the maximum amount that this item stack can hold. Note that this is
     * not a guarantee, but an upper bound.
     *
     * @return The upper bound on this item stack amount
     */
    open val maxStackSize get() = type.maxStackSize

    /**
     * Gets a map containing all enchantments and their levels on this item.
     *
     * @return Map containing the enchantments applied to this item
     */
    open var enchantments: Map<Enchantment, Int>
        get() {
            // Empty immutable map when there is no meta.
            return meta?.enchants ?: ImmutableMap.of()
        }
        set(value) {
            // Adds on top of existing enchantments without removing any and without level checks.
            addUnsafeEnchantments(value)
        }

    /**
     * Checks for existence of a specific enchantment.
     *
     * @return true if this enchantment exists for this item
     */
    open fun containsEnchantment(ench: Enchantment): Boolean {
        return meta != null && meta!!.hasEnchant(ench)
    }

    /**
     * Gets the level of a specific enchantment on this item stack
     *
     * @return Level of the enchantment, or 0
     */
    open fun getEnchantmentLevel(ench: Enchantment): Int {
        return if (meta == null) 0 else meta!!.getEnchantLevel(ench)
    }

    /**
     * Adds the specified enchantments to this item stack. This does not remove
     * enchantments that are not specified in the passed map.
     *
     * This method is the same as calling [.addEnchantment] to an AIR
     * item.
     *
     * @param enchantments Enchantments to add
     * @throws IllegalArgumentException if the specified enchantments is null
     * @throws IllegalArgumentException if any specific enchantment or level is null.
     */
    open fun addEnchantments(enchantments: Map<Enchantment, Int>) {
        Validate.notNull(enchantments, "Enchantments cannot be null")

        // Stops at the first invalid entry; entries applied before it remain. Calls the open
        // addEnchantment, so subclass checks also apply.
        for ((key, value) in enchantments) {
            addEnchantment(key, value)
        }
    }

    /**
     * Adds the specified [Enchantment] to this item stack.
     *
     * If this item stack already contained the given enchantment (at any
     * level), it will be replaced.
     *
     * This method is the same as calling [ItemMeta.addEnchant]
     * to an AIR item.
     *
     * @param ench Enchantment to add
     * @param level Level of the enchantment
     * @throws IllegalArgumentException if enchantment null, or enchantment is not
     * applicable
     * @throws IllegalArgumentException if the level is lower than the
     * enchantment's starting level or higher than its maximum level.
     */
    open fun addEnchantment(ench: Enchantment, level: Int) {
        Validate.notNull(ench, "Enchantment cannot be null")
        // Bounds are inclusive: with start 1 and max 5, levels 1 to 5 pass and 0 or 6 throw.
        require(level >= ench.startLevel && level <= ench.maxLevel) { "Enchantment level is either too low or too high (given $level, bounds are ${ench.startLevel} to ${ench.maxLevel})" }

        addUnsafeEnchantment(ench, level)
    }

    /**
     * Adds the specified enchantments to this item stack in an unsafe manner.
     * This method will add the specified enchantments unconditionally, ignoring
     * what would normally be possible through an anvil.
     *
     * This method is the same as calling [.addUnsafeEnchantment]
     * to an AIR item.
     *
     * @param enchantments Enchantments to add
     */
    open fun addUnsafeEnchantments(enchantments: Map<Enchantment, Int>) {
        for ((key, value) in enchantments) {
            addUnsafeEnchantment(key, value)
        }
    }

    /**
     * Adds the specified [Enchantment] to this item stack.
     *
     * If this item stack already contained the given enchantment (at any
     * level), it will be replaced.
     *
     * This method will add the specified enchantments unconditionally, ignoring
     * what would normally be possible through an anvil.
     *
     * @param ench Enchantment to add
     * @param level Level of the enchantment
     */
    open fun addUnsafeEnchantment(ench: Enchantment, level: Int) {
        // Meta is created on the first enchantment; the true flag lets addEnchant ignore level
        // restrictions.
        if (meta == null) {
            meta = Bukkit.getItemFactory().getItemMeta(type0)
        }

        meta!!.addEnchant(ench, level, true)
    }

    /**
     * Removes the specified [Enchantment], if it exists.
     *
     * @param ench Enchantment to remove
     * @return Previous level, or 0
     */
    open fun removeEnchantment(ench: Enchantment): Int {
        val level = getEnchantmentLevel(ench)

        // A nonzero level already implies that meta exists.
        if (level != 0 && meta != null) {
            meta!!.removeEnchant(ench)
        }

        return level
    }

    override fun serialize(): Map<String, Any> {
        val result: MutableMap<String, Any> = mutableMapOf()

        result["type"] = type.name

        // Defaults are left out (damage 0, amount 1, empty meta); deserialize restores them.
        if (durability.toInt() != 0) {
            result["damage"] = durability
        }

        if (this.amount != 1) {
            result["amount"] = amount
        }

        // Uses the getter, which yields a factory meta when none is stored; the factory check
        // below then leaves it out.
        val meta = this.itemMeta
        if (!Bukkit.getItemFactory().equals(meta, null)) {
            result["meta"] = meta
        }

        return result
    }

    /**
     * Checks if the specified [ItemStack] is similar to this one. This
     * method will ignore amount.
     *
     * This method is the same as equals, but does not consider stack size
     * (amount).
     *
     * @param stack the item stack to compare to
     * @return true if the two stacks are equal, ignoring the amount
     */
    open fun isSimilar(stack: ItemStack?): Boolean {
        if (stack == null) {
            return false
        }
        if (stack === this) {
            return true
        }

        // Amount is ignored; meta is compared only when both stacks have it.
        return (typeById == stack.typeId &&
                durability == stack.durability && hasItemMeta() == stack.hasItemMeta() &&
                (if (!hasItemMeta()) true else Bukkit.getItemFactory().equals(itemMeta, stack.itemMeta)))
    }

    /**
     * Orders by amount alone, so compareTo returning 0 does not imply equals.
     */
    override fun compareTo(other: ItemStackBase) = amount.compareTo(other.amount)

    /* Should NEVER be null */
    internal fun getType0(id: Int): Material {
        // Unknown ids map to AIR so type is never null, while typeById keeps the raw id.
        val material = Material.getMaterial(id)
        return material ?: Material.AIR
    }

    internal val type0: Material
        get() = getType0(typeById)

    internal fun createData(data: Byte) {
        // For an unknown id, falls back to plain MaterialData on AIR.
        val mat = Material.getMaterial(typeById)
        this.data =
            if (mat == null) MaterialData(
                type,
                data
            ) else mat.getNewData(data)
    }

    /**
     * Mirrors {@link ItemFactory#asMetaFor(ItemMeta, Material)}, but
     * does not error if the item meta is not applicable
     */
    internal fun setItemMeta0(itemMeta: ItemMeta?, material: Material): Boolean {
        // null clears meta and counts as success.
        if (itemMeta == null) {
            meta = null
            return true
        }

        if (!Bukkit.getItemFactory().isApplicable(itemMeta, material)) {
            return false
        }

        this.meta = Bukkit.getItemFactory().asMetaFor(itemMeta, material)
        // asMetaFor may return the argument itself; cloning then keeps the caller's instance out
        // of this stack.
        if (meta === itemMeta) {
            this.meta = itemMeta.clone()
        }

        return true
    }

    /**
     * Shallow copy; ItemStack.clone copies meta and data itself.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone() = super.clone()

}
