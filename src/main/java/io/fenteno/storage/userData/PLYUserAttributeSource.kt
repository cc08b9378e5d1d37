/*
 * Serializable enum marking where a user attribute came from.
 */
package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

@Serializable
enum class PLYUserAttributeSource {
    FENTENO, CLIENT
}
