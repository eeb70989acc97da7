/*
 * Checks BoundingBox and Coordinate against the world from TestHost. It covers text round trips,
 * growing and shrinking, collision and containment, ordering, and conversion to locations and
 * vectors, plus the exceptions on short or non-numeric text.
 */
package net.pelranex

import org.bukkit.util.BlockVector
import org.bukkit.util.Vector
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GeometryTest {
    private val world = TestHost.world

    @Test
    fun `bounding box reads its text, grows, shrinks, collides and holds points`() {
        val box = BoundingBox.from("0.0:64.0:0.0:1.0:65.0:1.0")
        assertEquals("0.0:64.0:0.0:1.0:65.0:1.0", box.toString())
        // The six numbers run min x, y, z then max x, y, z. grow(1.0) moves each min down and each
        // max up by 1, so 0:64:0:1:65:1 becomes -1:63:-1:2:66:2.
        assertEquals(BoundingBox(-1.0, 63.0, -1.0, 2.0, 66.0, 2.0), box.grow(1.0))
        assertEquals(BoundingBox(0.25, 64.25, 0.25, 0.75, 64.75, 0.75), box.shrink(0.25))
        // box is unchanged, so grow and shrink return new boxes.
        assertEquals(BoundingBox(0.0, 64.0, 0.0, 1.0, 65.0, 1.0), box)
        assertTrue(box.isColliding(box.shrink(0.25)))
        // Boxes that only share the face x = 1.0 do not collide, yet isInside counts the corner 1,
        // 65, 1 as inside.
        assertFalse(box.isColliding(BoundingBox(1.0, 64.0, 0.0, 2.0, 65.0, 1.0)))
        assertTrue(box.isInside(org.bukkit.Location(world, 1.0, 65.0, 1.0)))
        assertFalse(box.isInside(org.bukkit.Location(world, 1.5, 64.0, 0.0)))
        assertTrue(BoundingBox(1.0, 65.0, 1.0, 2.0, 66.0, 2.0) > box)
        // This box has the smaller minY of 63 and still compares greater, so the order is not
        // decided by minY first.
        assertTrue(BoundingBox(1.0, 63.0, 0.0, 1.0, 65.0, 1.0) > box)
        assertEquals(box, BoundingBox(box.toAxis()))
        assertThrows<IndexOutOfBoundsException> { BoundingBox.from("0.0:1.0") }
    }

    @Test
    fun `coordinate reads its text and turns into location and vectors`() {
        val coordinate = Coordinate.of(1, 2.5, -3)
        assertEquals(coordinate, Coordinate.from(coordinate.toString()))
        val location = coordinate.toLocation(world)
        assertEquals(coordinate, Coordinate.from(location))
        assertEquals(-3, location.blockZ)
        assertEquals(Vector(1.0, 2.5, -3.0), coordinate.toVector())
        assertEquals(coordinate, Coordinate.from(coordinate.toBlockVector() as BlockVector))
        assertThrows<IndexOutOfBoundsException> { Coordinate.from("1.0|2.0") }
        assertThrows<NumberFormatException> { Coordinate.from("1.0|x|2.0") }
    }
}
