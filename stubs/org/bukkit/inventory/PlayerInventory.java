// Stand-in for Bukkit's player inventory: 36 slots, the first held in hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
    public PlayerInventory(InventoryHolder holder) { super(holder, 36, "container.inventory"); }

    public ItemStack getItemInHand() {
        ItemStack item = getItem(0);
        return item != null ? item : new ItemStack(Material.AIR, 0);
    }

    public void setItemInHand(ItemStack item) { setItem(0, item); }
}
