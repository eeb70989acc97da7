/*
 * Shortcuts for building legacy MaterialData, with AIR as the empty value.
 */
package net.pelranex.common.extensions

import org.bukkit.Material
import org.bukkit.material.MaterialData

fun emptyData(): MaterialData {
    return MaterialData(Material.AIR)
}

fun newData(material: Material): MaterialData {
    return MaterialData(material)
}

/**
 * toByte keeps only the low eight bits, so 300 becomes 44.
 */
fun newData(material: Material, data: Number): MaterialData {
    return MaterialData(material, data.toByte())
}
