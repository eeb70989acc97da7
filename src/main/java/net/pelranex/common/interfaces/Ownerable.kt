/*
 * Marks an object as owned by whoever holds the ownerId UUID.
 */
package net.pelranex.common.interfaces

import java.util.UUID

interface Ownerable {
    var ownerId: UUID
}
