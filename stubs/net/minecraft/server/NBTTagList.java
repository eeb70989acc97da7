// Stand-in for the Minecraft 1.8 server's list tag: tags of one type, iterable.
package net.minecraft.server;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
    private List<NBTBase> list = new ArrayList<>();
    private byte type = 0;

    public void add(NBTBase tag) {
        if (type == 0) type = tag.getTypeId();
        else if (type != tag.getTypeId()) throw new IllegalArgumentException("Mismatching tag types in list");
        list.add(tag);
    }

    public NBTTagCompound get(int index) {
        NBTBase tag = index >= 0 && index < list.size() ? list.get(index) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public int size() { return list.size(); }

    public int f() { return type; }

    public Iterator<NBTBase> iterator() { return list.iterator(); }

    public byte getTypeId() { return 9; }

    void write(DataOutput output) throws IOException {
        output.writeByte(type);
        output.writeInt(list.size());
        for (NBTBase tag : list) tag.write(output);
    }

    void load(DataInput input) throws IOException {
        type = input.readByte();
        int size = input.readInt();
        list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            NBTBase tag = createTag(type);
            tag.load(input);
            list.add(tag);
        }
    }

    public NBTBase clone() {
        NBTTagList copy = new NBTTagList();
        copy.type = type;
        for (NBTBase tag : list) copy.list.add(tag.clone());
        return copy;
    }

    public boolean equals(Object other) {
        // Ignores the element type, which the server's list also compares.
        return other instanceof NBTTagList && ((NBTTagList) other).list.equals(list);
    }

    public int hashCode() { return list.hashCode(); }

    public String toString() { return list.toString(); }
}
