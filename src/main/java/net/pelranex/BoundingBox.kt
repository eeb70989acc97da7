package net.pelranex

import kotlinx.serialization.Serializable
import net.minecraft.server.AxisAlignedBB
import org.bukkit.Location
import org.bukkit.block.Block
import org.bukkit.entity.Entity

@Serializable
data class BoundingBox(var minX: Double, var minY: Double, var minZ: Double,
                       var maxX: Double, var maxY: Double, var maxZ: Double) : Cloneable,
        Comparable<BoundingBox> {

    companion object{
       /**
        * Parses the six colon-separated doubles written by toString, e.g.
        * "0.0:64.0:0.0:1.0:65.0:1.0". Fewer than six parts throws an index exception, and a
        * non-number throws NumberFormatException.
        */
       fun from(string:String):BoundingBox{
            val split = string.split(':')
            return BoundingBox(split[0].toDouble(), split[1].toDouble(), split[2].toDouble(),
                    split[3].toDouble(), split[4].toDouble(), split[5].toDouble())
        }
    }

    constructor(axis: AxisAlignedBB) : this(axis.a, axis.b, axis.c, axis.d, axis.e, axis.f)

    /**
     * Corners are stored as given, with no swapping, so min must already be the lower corner on
     * every axis.
     */
    constructor(min: Location, max: Location) : this(min.x, min.y, min.z,
            max.x, max.y, max.z)

    constructor(min: Block, max: Block) : this(min.location, max.location)

    constructor(min: Entity, max: Entity) : this(min.location, max.location)

    /**
     * Creates a bounding box copy grown all over
     */
    fun grow(radius: Double): BoundingBox {
        // The return inside apply leaves grow with the modified copy, so this box is unchanged.
        // For example, grow(1.0) on 0..1 gives -1..2 on each axis.
        this.copy().apply {
            minX -= radius
            minY -= radius
            minZ -= radius
            maxX += radius
            maxY += radius
            maxZ += radius
            return this
        }
    }

    /**
     * Creates a bounding box copy shrinked all over
     */
    fun shrink(radius: Double): BoundingBox {
        // A radius over half a side leaves min above max, and then isColliding and isInside are
        // false on that axis.
        this.copy().apply {
            minX += radius
            minY += radius
            minZ += radius
            maxX -= radius
            maxY -= radius
            maxZ -= radius
            return this
        }
    }

    /**
     * Checks whether this bounding box is
     * colliding to other bounding box
     */
    fun isColliding(other: BoundingBox): Boolean {
        return isCollidingX(other) && isCollidingY(other) && isCollidingZ(other)
    }

    /**
     * Checks whether this bounding box is
     * colliding to other bounding box for X axis
     */
    fun isCollidingX(other: BoundingBox): Boolean {
        // Strict comparisons mean boxes that only share a face do not collide. For example, maxX 1
        // against minX 1 gives false.
        return other.maxX > minX && other.minX < maxX
    }

    /**
     * Checks whether this bounding box is
     * colliding to other bounding box for Y axis
     */
    fun isCollidingY(other: BoundingBox): Boolean {
        return other.maxY > minY && other.minY < maxY
    }

    /**
     * Checks whether this bounding box is
     * colliding to other bounding box for Z axis
     */
    fun isCollidingZ(other: BoundingBox): Boolean {
        return other.maxZ > minZ && other.minZ < maxZ
    }

    /**
     * Ranges are inclusive, so a point exactly on a face counts as inside.
     */
    fun isInside(loc: Location): Boolean {
        return (loc.x in minX..maxX) &&
                (loc.y in minY..maxY) &&
                (loc.z in minZ..maxZ)
    }

    fun isInside(block: Block): Boolean {
        return isInside(block.location)
    }

    fun isInside(entity: Entity): Boolean {
        return isInside(entity.location)
    }

    fun toAxis() = AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ)

    override fun compareTo(other: BoundingBox): Int {
        return compareValuesBy(this, other, { it.minX }, { it.minY }, { it.minZ },
                { it.maxX }, { it.maxY }, { it.maxZ })
    }

    override fun toString(): String {
        return "$minX:$minY:$minZ:$maxX:$maxY:$maxZ"
    }

    public override fun clone(): Any {
        return super.clone()
    }
}
