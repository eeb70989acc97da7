@file:JvmName("IBlockControllerKt")

package net.pelranex.block

/**
 * Shared key name: every reader and writer must use this same string.
 */
const val CONTROLLER_KEY = "BlockControllerClass"
