@file:JvmName("IBlockControllerKt")

package net.pelranex.block

import org.bukkit.block.Block

/**
 * Shared key name: every reader and writer must use this same string.
 */
const val CONTROLLER_KEY = "BlockControllerClass"

/**
 * Puts the controller in BlockControllerRegistry at this block's location and starts it.
 */
fun Block.setController(controller: IBlockController) {
    BlockControllerRegistry.submit(location, controller)
    controller.startup()
}
