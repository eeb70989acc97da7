// Stand-in for CraftBukkit's item stack bridge: moves id, count, damage and meta between a Bukkit
// stack and an NMS stack's tag, so a tag written on the NMS copy comes back on the Bukkit stack.
package org.bukkit.craftbukkit.inventory;

import net.minecraft.server.NBTTagCompound;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class CraftItemStack {
    private final net.minecraft.server.ItemStack handle;

    private CraftItemStack(net.minecraft.server.ItemStack handle) { this.handle = handle; }

    public net.minecraft.server.ItemStack getHandle() { return handle; }

    public static net.minecraft.server.ItemStack asNMSCopy(ItemStack item) {
        net.minecraft.server.ItemStack stack = new net.minecraft.server.ItemStack(item.getTypeId(), item.getAmount(), item.getDurability());
        if (item.hasItemMeta()) {
            NBTTagCompound tag = item.getItemMeta().toTag();
            if (!tag.isEmpty()) stack.setTag(tag);
        }
        return stack;
    }

    public static ItemStack asBukkitCopy(net.minecraft.server.ItemStack stack) {
        Material type = Material.getMaterial(stack.id);
        ItemStack item = new ItemStack(type == null ? Material.AIR : type, stack.count, (short) stack.damage);
        if (stack.getTag() != null) item.setItemMeta(getItemMeta(stack));
        return item;
    }

    public static CraftItemStack asCraftCopy(ItemStack item) { return new CraftItemStack(asNMSCopy(item)); }

    public static ItemMeta getItemMeta(net.minecraft.server.ItemStack stack) {
        return ItemMeta.fromTag(stack.getTag() == null ? new NBTTagCompound() : stack.getTag());
    }
}
