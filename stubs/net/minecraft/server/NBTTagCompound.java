// Stand-in for the Minecraft 1.8 server's compound tag: named tags, with the getters and setters
// the project calls. Missing keys read as 0, false, "" or an empty compound or list, as in the
// server.
package net.minecraft.server;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
    private Map<String, NBTBase> map = new LinkedHashMap<>();

    public Set<String> keys() { return map.keySet(); }

    public void set(String key, NBTBase value) { map.put(key, value); }

    public NBTBase get(String key) { return map.get(key); }

    public boolean hasKey(String key) { return map.containsKey(key); }

    public void remove(String key) { map.remove(key); }

    public boolean isEmpty() { return map.isEmpty(); }

    /**
     * Only byte, short, int, boolean and string setters exist here; the server's compound also has
     * setLong, setFloat, setDouble, setByteArray and setIntArray, with matching getters.
     */
    public void setByte(String key, byte value) { map.put(key, new NBTNumber((byte) 1, value)); }

    public void setShort(String key, short value) { map.put(key, new NBTNumber((byte) 2, value)); }

    public void setInt(String key, int value) { map.put(key, new NBTNumber((byte) 3, value)); }

    public void setBoolean(String key, boolean value) { setByte(key, (byte) (value ? 1 : 0)); }

    public void setString(String key, String value) { map.put(key, new NBTTagString(value)); }

    private Number number(String key) {
        NBTBase tag = map.get(key);
        return tag instanceof NBTNumber ? ((NBTNumber) tag).getValue() : 0;
    }

    public byte getByte(String key) { return number(key).byteValue(); }

    public short getShort(String key) { return number(key).shortValue(); }

    public int getInt(String key) { return number(key).intValue(); }

    public boolean getBoolean(String key) { return getByte(key) != 0; }

    public String getString(String key) {
        NBTBase tag = map.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).a_() : "";
    }

    public NBTTagCompound getCompound(String key) {
        NBTBase tag = map.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTTagList getList(String key, int type) {
        NBTBase tag = map.get(key);
        if (tag instanceof NBTTagList && (((NBTTagList) tag).size() == 0 || ((NBTTagList) tag).f() == type)) return (NBTTagList) tag;
        return new NBTTagList();
    }

    /** Merges other into this compound; nested compounds are merged key by key. */
    public void a(NBTTagCompound other) {
        for (Map.Entry<String, NBTBase> entry : other.map.entrySet()) {
            NBTBase mine = map.get(entry.getKey());
            if (entry.getValue() instanceof NBTTagCompound && mine instanceof NBTTagCompound) {
                ((NBTTagCompound) mine).a((NBTTagCompound) entry.getValue());
            } else {
                map.put(entry.getKey(), entry.getValue().clone());
            }
        }
    }

    public byte getTypeId() { return 10; }

    void write(DataOutput output) throws IOException {
        for (Map.Entry<String, NBTBase> entry : map.entrySet()) {
            output.writeByte(entry.getValue().getTypeId());
            output.writeUTF(entry.getKey());
            entry.getValue().write(output);
        }
        output.writeByte(0);
    }

    /**
     * Unlike the server, this reader keeps no nesting-depth limit, so deeply nested input is read
     * without refusal.
     */
    void load(DataInput input) throws IOException {
        map = new LinkedHashMap<>();
        for (byte type; (type = input.readByte()) != 0; ) {
            String key = input.readUTF();
            NBTBase tag = createTag(type);
            tag.load(input);
            map.put(key, tag);
        }
    }

    public NBTBase clone() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> entry : map.entrySet()) copy.map.put(entry.getKey(), entry.getValue().clone());
        return copy;
    }

    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && ((NBTTagCompound) other).map.equals(map);
    }

    public int hashCode() { return map.hashCode(); }

    /**
     * Prints key=value pairs, while the server's compound prints {key:value,...}.
     */
    public String toString() { return map.toString(); }
}
