/*
 * Checks the location and block helpers against the shared test world: the text key a location is
 * floored to, the repository files under the location, world and player folders, plot lookup,
 * spawning and nearby search, points on a circle, and compass moves of locations and blocks.
 */
package net.pelranex.common.extensions

import com.intellectualcrafters.plot.PS
import com.intellectualcrafters.plot.`object`.Plot
import java.io.File
import net.pelranex.TestHost
import net.pelranex.common.extensions.constants.LOCATION_REPOSITORY_FOLDER
import net.pelranex.common.extensions.constants.PLAYER_REPOSITORY_FOLDER
import net.pelranex.common.extensions.constants.WORLD_REPOSITORY_FOLDER
import org.bukkit.Location
import org.bukkit.entity.Zombie
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class LocationsTest {
    private val world = TestHost.world
    private val at = Location(world, 3.5, 64.0, -0.5)

    @Test
    fun `text, files, plots, entities, circle points and moves of locations and blocks`() {
        // Coordinates are floored, so 3.5 becomes 3 and -0.5 becomes -1, joined with the world
        // name by "|".
        assertEquals("world|3|64|-1", at.asText())
        val file = File(LOCATION_REPOSITORY_FOLDER, "world|3|64|-1.repository")
        assertEquals(file, at.repository)
        // A block resolves to the same repository file as a location inside it.
        assertEquals(file, at.block.repository)
        assertEquals(File(WORLD_REPOSITORY_FOLDER, "${world.uid}.repository"), world.repository)
        assertEquals(File(PLAYER_REPOSITORY_FOLDER, "${TestHost.player.uniqueId}.repository"), TestHost.player.repository)
        val plot = Plot("world", TestHost.player.uniqueId, 0, 0, 15, 15)
        PS.get().plots.add(plot)
        assertNull(at.plotOrNull())
        // north with a negative count moves the other way, from z -0.5 to z 0.5, which the plot
        // added above covers.
        assertSame(plot, at.north(-1).plotOrNull())
        // toPlotLocation floors the coordinates, so (3.5, -0.5) comes back as (3.0, -1.0).
        assertEquals(Location(world, 3.0, 64.0, -1.0), at.toPlotLocation().toLocation())
        val zombie = at.spawn<Zombie>()
        assertEquals(listOf(zombie), at.up(2).nearbyEntities(0, 2, 0))
        val center = Location(world, 0.0, 64.0, 0.0)
        // The four points at radius 2 start on the +x axis and go a quarter turn each. Rounding
        // removes floating-point error before the comparison.
        val points = center.getCircle(2.0, 4).map { Math.round(it.x) to Math.round(it.z) }
        assertEquals(listOf(2L to 0L, 0L to 2L, -2L to 0L, 0L to -2L), points)
        // southwest(2) moves x by -2 and z by +2, so (3.5, -0.5) becomes (1.5, 1.5).
        assertEquals(Location(world, 1.5, 64.0, 1.5), at.southwest(2))
        val block = at.block
        assertEquals(world.getBlockAt(1, 64, 1), block.southwest(2))
        // From block (3, 64, -1), down(2) gives y 62, and northeast() then moves one step to x 4
        // and z -2.
        assertEquals(world.getBlockAt(4, 62, -2), block.down(2).northeast())
    }
}
