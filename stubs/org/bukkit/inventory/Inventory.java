// Stand-in for Bukkit's inventory: items by slot, title and size; addItem fills similar stacks,
// then empty slots, and returns what did not fit.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
    private final String title;
    private final ItemStack[] items;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.title = title;
        this.items = new ItemStack[size];
    }

    public String getTitle() { return title; }

    public int getSize() { return items.length; }

    public ItemStack[] getContents() { return items.clone(); }

    public ItemStack getItem(int slot) { return items[slot]; }

    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    /**
     * A null stack fails with NullPointerException here, unlike Bukkit, which rejects null items
     * with IllegalArgumentException.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int index = 0; index < stacks.length; index++) {
            ItemStack stack = stacks[index];
            int amount = stack.getAmount();
            for (int slot = 0; slot < items.length && amount > 0; slot++) {
                ItemStack item = items[slot];
                if (item == null || !item.isSimilar(stack)) continue;
                int moved = Math.min(amount, Math.max(0, item.getMaxStackSize() - item.getAmount()));
                item.setAmount(item.getAmount() + moved);
                amount -= moved;
            }
            for (int slot = 0; slot < items.length && amount > 0; slot++) {
                if (items[slot] != null) continue;
                ItemStack item = stack.clone();
                item.setAmount(Math.min(amount, item.getMaxStackSize()));
                items[slot] = item;
                amount -= item.getAmount();
            }
            if (amount > 0) {
                ItemStack rest = stack.clone();
                rest.setAmount(amount);
                leftover.put(index, rest);
            }
        }
        return leftover;
    }
}
