/*
 * Base service lifecycle whose startup runs the configurations, commands and events hooks in that
 * order, each a no-op unless overridden.
 */
package net.pelranex.common.service

abstract class AbstractServiceRegistry
internal constructor() : ServiceRegistry {
    override fun startup() {
        configurations()
        commands()
        events()
    }

    override fun shutdown() {}

    open fun configurations() {}

    open fun commands() {}

    open fun events() {}
}
