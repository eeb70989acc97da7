// Stand-in for the Minecraft 1.8 server's item stack: id, count, damage and tag, saved as the
// game's item compound (id, Count, Damage, tag).
package net.minecraft.server;

public class ItemStack {
    public int id, count, damage;
    private NBTTagCompound tag;

    public ItemStack(int id, int count, int damage) {
        this.id = id; this.count = count; this.damage = damage;
    }

    public NBTTagCompound getTag() { return tag; }

    public void setTag(NBTTagCompound tag) { this.tag = tag; }

    public NBTTagCompound save(NBTTagCompound compound) {
        compound.setShort("id", (short) id);
        compound.setByte("Count", (byte) count);
        compound.setShort("Damage", (short) damage);
        if (tag != null) compound.set("tag", tag.clone());
        return compound;
    }

    public static ItemStack createStack(NBTTagCompound compound) {
        ItemStack stack = new ItemStack(compound.getShort("id"), compound.getByte("Count"), compound.getShort("Damage"));
        if (compound.hasKey("tag")) stack.tag = (NBTTagCompound) compound.getCompound("tag").clone();
        return stack;
    }
}
