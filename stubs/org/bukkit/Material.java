// Stand-in for Bukkit's 1.8 materials: only those the code, tests and example use, with their ids,
// stack sizes and data classes.
package org.bukkit;

import org.bukkit.material.MaterialData;
import org.bukkit.material.Wool;

public enum Material {
    /**
     * CHEST gets plain MaterialData here, while Bukkit gives it org.bukkit.material.Chest.
     */
    AIR(0), STONE(1), GRASS(2), DIRT(3), WOOL(35, 64, Wool.class), CHEST(54),
    DIAMOND(264), DIAMOND_SWORD(276, 1), SKULL_ITEM(397);

    private final int id, maxStack;
    private final Class<? extends MaterialData> data;

    Material(int id) { this(id, 64); }

    Material(int id, int maxStack) { this(id, maxStack, MaterialData.class); }

    Material(int id, int maxStack, Class<? extends MaterialData> data) {
        this.id = id;
        this.maxStack = maxStack;
        this.data = data;
    }

    public int getId() { return id; }

    public int getMaxStackSize() { return maxStack; }

    public Class<? extends MaterialData> getData() { return data; }

    public MaterialData getNewData(byte raw) {
        try {
            return data.getConstructor(Material.class, byte.class).newInstance(this, raw);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Material getMaterial(int id) {
        for (Material material : values()) if (material.id == id) return material;
        return null;
    }

    public static Material getMaterial(String name) {
        for (Material material : values()) if (material.name().equals(name)) return material;
        return null;
    }
}
