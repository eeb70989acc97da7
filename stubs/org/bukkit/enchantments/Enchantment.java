// Stand-in for Bukkit's 1.8 enchantments: id, name, level range, and the kinds of item each fits,
// told by the material's name.
package org.bukkit.enchantments;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.inventory.ItemStack;

public class Enchantment {
    private static final Map<String, Enchantment> byName = new LinkedHashMap<>();
    private static final String ARMOR = ".*(HELMET|CHESTPLATE|LEGGINGS|BOOTS)", SWORD = ".*SWORD", TOOL = ".*(PICKAXE|SPADE|_AXE)",
            BOW = "BOW", ROD = "FISHING_ROD", ANY = ARMOR + "|" + SWORD + "|" + TOOL + "|" + BOW + "|" + ROD;

    public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment(0, "PROTECTION_ENVIRONMENTAL", 4, ARMOR);
    public static final Enchantment PROTECTION_FIRE = new Enchantment(1, "PROTECTION_FIRE", 4, ARMOR);
    public static final Enchantment PROTECTION_FALL = new Enchantment(2, "PROTECTION_FALL", 4, ".*BOOTS");
    public static final Enchantment PROTECTION_EXPLOSIONS = new Enchantment(3, "PROTECTION_EXPLOSIONS", 4, ARMOR);
    public static final Enchantment PROTECTION_PROJECTILE = new Enchantment(4, "PROTECTION_PROJECTILE", 4, ARMOR);
    public static final Enchantment OXYGEN = new Enchantment(5, "OXYGEN", 3, ".*HELMET");
    public static final Enchantment WATER_WORKER = new Enchantment(6, "WATER_WORKER", 1, ".*HELMET");
    public static final Enchantment THORNS = new Enchantment(7, "THORNS", 3, ARMOR);
    public static final Enchantment DEPTH_STRIDER = new Enchantment(8, "DEPTH_STRIDER", 3, ".*BOOTS");
    public static final Enchantment DAMAGE_ALL = new Enchantment(16, "DAMAGE_ALL", 5, SWORD);
    public static final Enchantment DAMAGE_UNDEAD = new Enchantment(17, "DAMAGE_UNDEAD", 5, SWORD);
    public static final Enchantment DAMAGE_ARTHROPODS = new Enchantment(18, "DAMAGE_ARTHROPODS", 5, SWORD);
    public static final Enchantment KNOCKBACK = new Enchantment(19, "KNOCKBACK", 2, SWORD);
    public static final Enchantment FIRE_ASPECT = new Enchantment(20, "FIRE_ASPECT", 2, SWORD);
    public static final Enchantment LOOT_BONUS_MOBS = new Enchantment(21, "LOOT_BONUS_MOBS", 3, SWORD);
    public static final Enchantment DIG_SPEED = new Enchantment(32, "DIG_SPEED", 5, TOOL);
    public static final Enchantment SILK_TOUCH = new Enchantment(33, "SILK_TOUCH", 1, TOOL);
    public static final Enchantment DURABILITY = new Enchantment(34, "DURABILITY", 3, ANY);
    public static final Enchantment LOOT_BONUS_BLOCKS = new Enchantment(35, "LOOT_BONUS_BLOCKS", 3, TOOL);
    public static final Enchantment ARROW_DAMAGE = new Enchantment(48, "ARROW_DAMAGE", 5, BOW);
    public static final Enchantment ARROW_KNOCKBACK = new Enchantment(49, "ARROW_KNOCKBACK", 2, BOW);
    public static final Enchantment ARROW_FIRE = new Enchantment(50, "ARROW_FIRE", 1, BOW);
    public static final Enchantment ARROW_INFINITE = new Enchantment(51, "ARROW_INFINITE", 1, BOW);
    public static final Enchantment LUCK = new Enchantment(61, "LUCK", 3, ROD);
    public static final Enchantment LURE = new Enchantment(62, "LURE", 3, ROD);

    private final int id, maxLevel;
    private final String name, items;

    private Enchantment(int id, String name, int maxLevel, String items) {
        this.id = id;
        this.name = name;
        this.maxLevel = maxLevel;
        this.items = items;
        byName.put(name, this);
    }

    public int getId() { return id; }

    public String getName() { return name; }

    public int getStartLevel() { return 1; }

    public int getMaxLevel() { return maxLevel; }

    /**
     * Matches the material's name against the pattern given at construction, so DIAMOND_SWORD fits
     * DAMAGE_ALL through .*SWORD; CraftBukkit instead asks the NMS enchantment whether it fits the
     * item.
     */
    public boolean canEnchantItem(ItemStack item) { return item.getType().name().matches(items); }

    public static Enchantment getByName(String name) { return byName.get(name); }

    public static Enchantment getById(int id) {
        for (Enchantment enchantment : byName.values()) if (enchantment.id == id) return enchantment;
        return null;
    }

    public String toString() { return "Enchantment[" + id + ", " + name + "]"; }
}
