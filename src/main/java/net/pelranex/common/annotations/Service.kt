package net.pelranex.common.annotations

/**
 * Marks a ServiceRegistry; ServiceProcessor lists it in services.json.
 */
@Target(AnnotationTarget.CLASS)
annotation class Service
