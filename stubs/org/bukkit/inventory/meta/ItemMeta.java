// Stand-in for Bukkit's item meta: display name, lore, flags and enchantments, and every other tag
// of the item kept as it is. toTag and fromTag move it to and from the item's NBT tag.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.server.NBTBase;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.NBTTagList;
import net.minecraft.server.NBTTagString;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta implements Cloneable {
    private String displayName;
    private List<String> lore;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private EnumSet<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    private NBTTagCompound unhandled = new NBTTagCompound();

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String name) { displayName = name; }

    public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }

    public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }

    public Set<ItemFlag> getItemFlags() { return flags.clone(); }

    public void addItemFlags(ItemFlag... flags) { for (ItemFlag flag : flags) this.flags.add(flag); }

    public Map<Enchantment, Integer> getEnchants() { return new LinkedHashMap<>(enchants); }

    public boolean hasEnchant(Enchantment enchantment) { return enchants.containsKey(enchantment); }

    public int getEnchantLevel(Enchantment enchantment) { return enchants.getOrDefault(enchantment, 0); }

    /**
     * Adding an enchantment again at the level it already has still returns true here, unlike
     * Bukkit, which returns true only when the meta changed.
     */
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        if (!ignoreLevelRestriction && (level < enchantment.getStartLevel() || level > enchantment.getMaxLevel())) return false;
        enchants.put(enchantment, level);
        return true;
    }

    public boolean removeEnchant(Enchantment enchantment) { return enchants.remove(enchantment) != null; }

    public NBTTagCompound toTag() {
        NBTTagCompound tag = (NBTTagCompound) unhandled.clone();
        if (displayName != null || lore != null) {
            NBTTagCompound display = tag.getCompound("display");
            if (displayName != null) display.setString("Name", displayName);
            if (lore != null) {
                NBTTagList list = new NBTTagList();
                for (String line : lore) list.add(new NBTTagString(line));
                display.set("Lore", list);
            }
            tag.set("display", display);
        }
        if (!enchants.isEmpty()) {
            NBTTagList list = new NBTTagList();
            for (Map.Entry<Enchantment, Integer> entry : enchants.entrySet()) {
                NBTTagCompound enchantment = new NBTTagCompound();
                enchantment.setShort("id", (short) entry.getKey().getId());
                enchantment.setShort("lvl", entry.getValue().shortValue());
                list.add(enchantment);
            }
            tag.set("ench", list);
        }
        int hideFlags = 0;
        for (ItemFlag flag : flags) hideFlags |= 1 << flag.ordinal();
        if (hideFlags != 0) tag.setInt("HideFlags", hideFlags);
        return tag;
    }

    public static ItemMeta fromTag(NBTTagCompound source) {
        ItemMeta meta = new ItemMeta();
        NBTTagCompound tag = (NBTTagCompound) source.clone();
        NBTTagCompound display = tag.getCompound("display");
        if (display.hasKey("Name")) meta.displayName = display.getString("Name");
        if (display.hasKey("Lore")) {
            meta.lore = new ArrayList<>();
            for (NBTBase line : display.getList("Lore", 8)) meta.lore.add(((NBTTagString) line).a_());
        }
        display.remove("Name");
        display.remove("Lore");
        if (display.isEmpty()) tag.remove("display");
        for (NBTBase entry : tag.getList("ench", NBTBase.COMPOUND)) {
            NBTTagCompound enchantment = (NBTTagCompound) entry;
            meta.enchants.put(Enchantment.getById(enchantment.getShort("id")), (int) enchantment.getShort("lvl"));
        }
        tag.remove("ench");
        for (ItemFlag flag : ItemFlag.values()) if ((tag.getInt("HideFlags") & 1 << flag.ordinal()) != 0) meta.flags.add(flag);
        tag.remove("HideFlags");
        meta.unhandled = tag;
        return meta;
    }

    public ItemMeta clone() { return fromTag(toTag()); }

    public boolean equals(Object other) { return other instanceof ItemMeta && ((ItemMeta) other).toTag().equals(toTag()); }

    public int hashCode() { return toTag().hashCode(); }

    public String toString() { return "ItemMeta" + toTag(); }
}
