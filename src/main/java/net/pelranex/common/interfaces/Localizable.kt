/*
 * Anything that exposes a read-only location in a world.
 */
package net.pelranex.common.interfaces

import org.bukkit.Location

interface Localizable {
    val location: Location
}
