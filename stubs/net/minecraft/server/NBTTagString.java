// Stand-in for the Minecraft 1.8 server's string tag.
package net.minecraft.server;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
    private String data;

    /**
     * Takes null here, which the server's constructor refuses with IllegalArgumentException.
     */
    public NBTTagString(String data) { this.data = data; }

    public String a_() { return data; }

    public byte getTypeId() { return 8; }

    void write(DataOutput output) throws IOException { output.writeUTF(data); }

    void load(DataInput input) throws IOException { data = input.readUTF(); }

    public NBTBase clone() { return new NBTTagString(data); }

    public boolean equals(Object other) { return other instanceof NBTTagString && ((NBTTagString) other).data.equals(data); }

    public int hashCode() { return data.hashCode(); }

    public String toString() { return '"' + data + '"'; }
}
