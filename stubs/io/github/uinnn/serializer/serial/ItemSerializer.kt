// Stand-in for the serializer library's item serializer: one string, the base64 of the item's
// gzip-compressed NBT compound, read back to an equal item.
package io.github.uinnn.serializer.serial

import java.io.ByteArrayOutputStream
import java.util.Base64
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.minecraft.server.NBTCompressedStreamTools
import net.minecraft.server.NBTTagCompound
import org.bukkit.craftbukkit.inventory.CraftItemStack
import org.bukkit.inventory.ItemStack

object ItemSerializer : KSerializer<ItemStack> {
    override val descriptor = PrimitiveSerialDescriptor("ItemStack", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ItemStack) {
        val output = ByteArrayOutputStream()
        NBTCompressedStreamTools.save(CraftItemStack.asNMSCopy(value).save(NBTTagCompound()), output)
        encoder.encodeString(Base64.getEncoder().encodeToString(output.toByteArray()))
    }

    override fun deserialize(decoder: Decoder): ItemStack {
        val tag = NBTCompressedStreamTools.load(Base64.getDecoder().decode(decoder.decodeString()).inputStream())
        return CraftItemStack.asBukkitCopy(net.minecraft.server.ItemStack.createStack(tag))
    }
}
