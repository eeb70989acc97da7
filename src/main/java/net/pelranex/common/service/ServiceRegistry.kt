/*
 * Lifecycle contract for a group of services: startup brings them up, shutdown tears them down.
 */
package net.pelranex.common.service

interface ServiceRegistry {
    fun startup()

    fun shutdown()
}
