package net.pelranex.common.annotations

/**
 * Marks the plugin's main class; ModuleProcessor writes plugin.yml from it.
 */
@Target(AnnotationTarget.CLASS)
annotation class Module(val name: String, val version: String)
