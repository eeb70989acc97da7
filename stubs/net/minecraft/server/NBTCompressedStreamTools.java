// Stand-in for the Minecraft 1.8 server's NBT file tools: a gzip-compressed root compound with an
// empty name, the format of the game's data files.
package net.minecraft.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class NBTCompressedStreamTools {
    public static NBTTagCompound load(InputStream input) {
        try (DataInputStream data = new DataInputStream(new GZIPInputStream(input))) {
            if (data.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
            data.readUTF();
            NBTTagCompound tag = new NBTTagCompound();
            tag.load(data);
            return tag;
        } catch (IOException e) {
            // The error is wrapped as unchecked here, while the server's stream tools declare and
            // throw IOException itself.
            throw new UncheckedIOException(e);
        }
    }

    public static void save(NBTTagCompound tag, OutputStream output) {
        try (DataOutputStream data = new DataOutputStream(new GZIPOutputStream(output))) {
            data.writeByte(10);
            data.writeUTF("");
            tag.write(data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
