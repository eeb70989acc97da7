/*
 * Defines a repository folder and its locations, worlds and players subfolders, each built by
 * newFolder with the parent passed first.
 */
package net.pelranex.common.extensions.constants

import net.pelranex.common.extensions.newFolder

val REPOSITORY_FOLDER = newFolder("repository")

val LOCATION_REPOSITORY_FOLDER = newFolder(REPOSITORY_FOLDER, "locations")

val WORLD_REPOSITORY_FOLDER = newFolder(REPOSITORY_FOLDER, "worlds")

val PLAYER_REPOSITORY_FOLDER = newFolder(REPOSITORY_FOLDER, "players")
