/*
 * Serializable attribute pairing a key with a PLYUserAttributeType; both default to null when
 * absent.
 */
package io.fenteno.models

import io.fenteno.storage.userData.PLYUserAttributeType
import kotlinx.serialization.Serializable

@Serializable
internal data class UserAttribute(
    val key: String? = null,
    val type: PLYUserAttributeType? = null
)
