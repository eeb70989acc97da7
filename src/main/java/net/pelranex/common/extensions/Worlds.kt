/*
 * Adds per-world accessors: a repository file named after the world's UID, and the CraftBukkit and
 * server handles.
 */
package net.pelranex.common.extensions

import java.io.File

import net.pelranex.common.extensions.constants.WORLD_REPOSITORY_FOLDER

import org.bukkit.World
import org.bukkit.craftbukkit.CraftWorld

val World.repository: File inline get() = file(WORLD_REPOSITORY_FOLDER, "$uid.repository")

/**
 * This is a plain cast, so it throws ClassCastException for any other World.
 */
val World.craftHandler: CraftWorld get() = this as CraftWorld
val World.handler: net.minecraft.server.World get() = craftHandler.handle
