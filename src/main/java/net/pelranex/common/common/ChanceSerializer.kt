/*
 * Stores a Chance as a percent string: Chance(25.0) serialises to "25.0%", and reading strips
 * every % before parsing the number.
 */
package net.pelranex.common.common

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ChanceSerializer : KSerializer<Chance> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Chance", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Chance {
        val string = decoder.decodeString().replace("%", "")
        return Chance(string.toDouble())
    }

    override fun serialize(encoder: Encoder, value: Chance) {
        encoder.encodeString("${value.chance}%")
    }
}
