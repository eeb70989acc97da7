// Stand-in for Bukkit's item factory: every material takes the one kind of meta, and two metas are
// equal when they write the same tag; no meta counts as an empty one.
package org.bukkit.inventory;

import net.minecraft.server.NBTTagCompound;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemFactory {
    public ItemMeta getItemMeta(Material material) { return new ItemMeta(); }

    public boolean isApplicable(ItemMeta meta, Material material) { return true; }

    public ItemMeta asMetaFor(ItemMeta meta, Material material) { return meta; }

    public boolean equals(ItemMeta meta1, ItemMeta meta2) {
        NBTTagCompound tag1 = meta1 == null ? new NBTTagCompound() : meta1.toTag();
        NBTTagCompound tag2 = meta2 == null ? new NBTTagCompound() : meta2.toTag();
        return tag1.equals(tag2);
    }
}
