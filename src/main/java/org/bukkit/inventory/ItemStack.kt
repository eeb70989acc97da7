package org.bukkit.inventory

import io.github.uinnn.serializer.serial.ItemSerializer
import kotlinx.serialization.Serializable
import net.minecraft.server.NBTTagCompound
import org.bukkit.Material
import org.bukkit.craftbukkit.inventory.CraftItemStack
import org.bukkit.enchantments.Enchantment
import org.bukkit.inventory.meta.ItemMeta

@Serializable(ItemSerializer::class)
class ItemStack() : ItemStackBase() {

    /**
     * Creates a new item with the given type.
     *
     * @param type item material
     */
    constructor(type: Material) : this(type.id)

    /**
     * Creates a new item with the given type and amount.
     *
     * @param type item material
     * @param amount stack size
     */
    constructor(type: Material, amount: Int) : this(type.id, amount)

    /**
     * Creates a new item with the given type and durability.
     *
     * @param type item material
     * @param amount stack size
     * @param durability durability
     */
    constructor(type: Material, amount: Int, durability: Short) : this(type.id, amount, durability)

    /**
     * Creates a new item with the given type.
     *
     * @param type item id
     */
    constructor(type: Int) : this(type, 1)

    /**
     * Creates a new item with the given type and amount.
     *
     * @param type item id
     * @param amount stack size
     */
    constructor(type: Int, amount: Int) : this(type, amount, 0)

    /**
     * Creates a new item with the given type and durability.
     *
     * @param type item id
     * @param amount stack size
     * @param durability durability
     */
    constructor(type: Int, amount: Int, durability: Short) : this() {
        // Type goes first: its setter resets data to value 0 and converts any meta, which would
        // undo values set before it.
        this.typeById = type
        this.amount = amount
        this.durability = durability
    }

    /**
     * Creates a new item with the given type, durability, and data.
     *
     * @param type item id
     * @param amount stack size
     * @param durability durability
     * @param data data value
     */
    constructor(type: Int, amount: Int, durability: Short, data: Byte?) : this() {
        this.typeById = type
        this.amount = amount
        this.durability = durability
        // With a data value, the data set by typeById is replaced and durability is overwritten
        // with it, so the durability argument is ignored; data 3 gives durability 3.
        if (data != null) {
            createData(data)
            this.durability = data.toShort()
        }
    }

    /**
     * Creates a new item with the given type, durability, and data.
     *
     * @param type item material
     * @param amount stack size
     * @param durability durability
     * @param data data value, null will set value to 0
     */
    constructor(type: Material, amount: Int, durability: Short, data: Byte?) : this(type.id, amount, durability, data)

    /**
     * Type is copied before data, since the type setter resets data. setItemMeta0 clones the meta
     * when asMetaFor returns the same instance, so the source's meta object is not reused as is.
     */
    constructor(stack: ItemStack) : this() {
        this.typeById = stack.typeById
        this.amount = stack.amount
        this.durability = stack.durability
        this.data = stack.data.clone()
        if (stack.hasItemMeta) {
            setItemMeta0(stack.itemMeta, this.type0)
        }
    }

    /**
     * Built by asNMSCopy on each access, so every read yields a separate NMS stack.
     */
    val handler: net.minecraft.server.ItemStack get() = CraftItemStack.asNMSCopy(this)

    /**
     * Falls back to an empty compound when the NMS stack has no tag. Setting it rebuilds itemMeta
     * from a copy carrying the tag, as ItemTag.inject does.
     */
    var tag: NBTTagCompound
        get() = handler.tag ?: NBTTagCompound()
        set(value) {
            itemMeta = CraftItemStack.getItemMeta(handler.also { it.tag = value })
        }

    override fun addEnchantment(ench: Enchantment, level: Int) {
        // Adds an applicability check on top of the base level-range check; addUnsafeEnchantment
        // skips both.
        require(ench.canEnchantItem(this)) { "Specified enchantment cannot be applied to this itemstack" }
        super.addEnchantment(ench, level)
    }

    override fun toString(): String {
        val toString = StringBuilder("ItemStack{").append(type.name).append(" x ").append(amount)
        if (hasItemMeta()) {
            toString.append(", ").append(itemMeta)
        }
        return toString.append('}').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemStack) return false

        // Equal means the same amount plus isSimilar: type, durability and meta.
        return amount == other.amount && isSimilar(other)
    }

    override fun hashCode(): Int {
        var hash = 1

        hash = hash * 31 + typeId
        hash = hash * 31 + amount
        // Masked to read durability as unsigned, so -1 contributes 65535.
        hash = hash * 31 + (durability.toInt() and 0xffff)
        // Uses the same fields as equals; a stack without meta contributes 0.
        hash = hash * 31 + if (hasItemMeta()) if (meta == null) itemMeta.hashCode() else meta?.hashCode() ?: 0 else 0

        return hash
    }

    public override fun clone(): ItemStack {
        try {
            val itemStack = super.clone() as ItemStack

            // Meta and data are mutable, so the clone gets its own copies instead of the shared
            // ones from super.clone.
            if (meta != null) {
                itemStack.meta = meta!!.clone()
            }
            if (materialData != null) {
                itemStack.data = this.data.clone()
            }

            return itemStack
        } catch (e: CloneNotSupportedException) {
            throw Error(e)
        }
    }

    companion object {

        @JvmStatic
        fun deserialize(args: Map<String, *>): ItemStack {
            // Keys mirror serialize(): an absent damage means 0 and an absent amount means 1.
            val type = Material.getMaterial(args["type"] as String?)
            var damage: Short = 0
            var amount = 1

            if (args.containsKey("damage")) {
                damage = (args["damage"] as Number).toShort()
            }

            if (args.containsKey("amount")) {
                amount = (args["amount"] as Number).toInt()
            }

            val result = ItemStack(type, amount, damage)

            // When an enchantments key is present, the meta key is never read.
            if (args.containsKey("enchantments")) {
                val enchantments = args["enchantments"]

                if (enchantments is Map<*, *>) {
                    for ((key, value) in enchantments) {
                        val enchantment = Enchantment.getByName(key.toString())

                        // Unknown names and levels that are not Int are skipped; accepted levels
                        // bypass range checks.
                        if (enchantment != null && value is Int) {
                            result.addUnsafeEnchantment(enchantment, value)
                        }
                    }
                }
            } else if (args.containsKey("meta")) {
                val meta = args["meta"]
                if (meta is ItemMeta) {
                    // Meta not applicable to the type is dropped, leaving the stack without meta.
                    result.setSafeItemMeta(meta)
                }
            }

            return result
        }

    }

}
