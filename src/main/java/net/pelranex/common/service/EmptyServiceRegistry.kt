/*
 * Service registry whose startup and shutdown both do nothing.
 */
package net.pelranex.common.service

class EmptyServiceRegistry : ServiceRegistry {
    override fun startup() {}

    override fun shutdown() {}
}
