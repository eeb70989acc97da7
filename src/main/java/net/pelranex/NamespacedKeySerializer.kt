/*
 * Stores a NamespacedKey as one string of the form "namespace:key". Reading goes through
 * NamespacedKey.from, so keys built with uppercase letters come back lowercased.
 */
package net.pelranex

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NamespacedKeySerializer : KSerializer<NamespacedKey> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NamespacedKey", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): NamespacedKey {
        return NamespacedKey.from(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: NamespacedKey) {
        encoder.encodeString(value.toString())
    }

}
