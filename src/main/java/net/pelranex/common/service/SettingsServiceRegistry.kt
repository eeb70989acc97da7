/*
 * Abstract service registry that holds the owning plugin for use by its subclasses' hooks.
 */
package net.pelranex.common.service

import org.bukkit.plugin.Plugin

abstract class SettingsServiceRegistry(val plugin: Plugin) :
    AbstractServiceRegistry()
