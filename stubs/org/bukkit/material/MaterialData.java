// Stand-in for Bukkit's material data: a material with its data byte.
package org.bukkit.material;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class MaterialData implements Cloneable {
    private final Material type;
    private byte data;

    public MaterialData(Material type) { this(type, (byte) 0); }

    public MaterialData(Material type, byte data) {
        this.type = type;
        this.data = data;
    }

    public byte getData() { return data; }

    public void setData(byte data) { this.data = data; }

    public ItemStack toItemStack(int amount) { return new ItemStack(type, amount, data); }

    public MaterialData clone() {
        try {
            return (MaterialData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    public boolean equals(Object other) {
        return other instanceof MaterialData && ((MaterialData) other).type == type && ((MaterialData) other).data == data;
    }

    public int hashCode() { return type.hashCode() * 31 + data; }

    public String toString() { return type + "(" + data + ")"; }
}
