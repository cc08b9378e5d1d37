/*
 * Process-wide context and URL; storage is built from the context on first read and throws if no
 * context is set yet.
 */
package io.fenteno.managers

import android.content.Context
import io.fenteno.storage.PLYStorage

object PLYManager {

    var safeContext: Context? = null

    /** The backend's base URL, set by Fenteno.start. */
    var apiUrl: String? = null

    val storage: PLYStorage by lazy { PLYStorage(checkNotNull(safeContext) { "Fenteno is not started" }) }
}
