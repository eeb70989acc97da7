/*
 * Exposes an expiring, string-keyed metadata map that implementers may also replace.
 */
package net.pelranex.common.metadata

import net.jodah.expiringmap.ExpiringMap

interface Metadatable {
    var metadata: ExpiringMap<String, Any>
}
