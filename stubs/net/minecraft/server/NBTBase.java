// Stand-in for the Minecraft 1.8 server's NBT tag base: a tag with its type id, written in the
// binary NBT format. NBTNumber holds every numeric tag type (byte, short, int, long, float, double).
package net.minecraft.server;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
    public static final int COMPOUND = 10;

    public abstract byte getTypeId();

    abstract void write(DataOutput output) throws IOException;

    abstract void load(DataInput input) throws IOException;

    public abstract NBTBase clone();

    static NBTBase createTag(byte type) {
        switch (type) {
            case 8: return new NBTTagString("");
            case 9: return new NBTTagList();
            case 10: return new NBTTagCompound();
            default:
                if (type >= 1 && type <= 6) return new NBTNumber(type, 0);
                // Types 0, 7 and 11 land here and throw, whereas the server's createTag makes end,
                // byte-array and int-array tags and returns null for unknown ids.
                throw new IllegalArgumentException("Unknown NBT tag type " + type);
        }
    }

    public static final class NBTNumber extends NBTBase {
        private final byte type;
        private Number value;

        public NBTNumber(byte type, Number value) {
            this.type = type;
            this.value = value;
        }

        public byte getTypeId() { return type; }

        public Number getValue() { return value; }

        void write(DataOutput output) throws IOException {
            switch (type) {
                case 1: output.writeByte(value.byteValue()); break;
                case 2: output.writeShort(value.shortValue()); break;
                case 3: output.writeInt(value.intValue()); break;
                case 4: output.writeLong(value.longValue()); break;
                case 5: output.writeFloat(value.floatValue()); break;
                default: output.writeDouble(value.doubleValue());
            }
        }

        void load(DataInput input) throws IOException {
            switch (type) {
                case 1: value = input.readByte(); break;
                case 2: value = input.readShort(); break;
                case 3: value = input.readInt(); break;
                case 4: value = input.readLong(); break;
                case 5: value = input.readFloat(); break;
                default: value = input.readDouble();
            }
        }

        public NBTBase clone() { return new NBTNumber(type, value); }

        public boolean equals(Object other) {
            return other instanceof NBTNumber && ((NBTNumber) other).type == type && ((NBTNumber) other).value.equals(value);
        }

        public int hashCode() { return type * 31 + value.hashCode(); }

        public String toString() { return String.valueOf(value); }
    }
}
