/*
 * Adds player-level accessors to Ownerable: owner resolves ownerId through toPlayer and stores a
 * player's uniqueId, and isOwner compares ids.
 */
package net.pelranex.common.interfaces

import java.util.UUID

import net.pelranex.common.extensions.toPlayer

import org.bukkit.entity.Player

inline var Ownerable.owner: Player
    get() = ownerId.toPlayer()
    set(value) {
        this.ownerId = value.uniqueId
    }

inline val Ownerable.ownerName: String
    get() = owner.name

fun Ownerable.isOwner(player: Player) = this.ownerId == player.uniqueId
fun Ownerable.isOwner(id: UUID) = this.ownerId == id
