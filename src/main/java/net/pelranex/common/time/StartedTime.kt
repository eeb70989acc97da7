/*
 * Orders objects holding a mutable start time by how long ago they started.
 */
package net.pelranex.common.time

interface StartedTime : Comparable<StartedTime> {
    var startMillis: Long

    override fun compareTo(other: StartedTime): Int {
        // An earlier start gives a larger elapsed time, so it sorts greater.
        return (System.currentTimeMillis() - startMillis).compareTo(System.currentTimeMillis() - other.startMillis)
    }
}
