/*
 * Serializable pairing of one attribute key with its typed value.
 */
package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

@Serializable
data class PLYUserAttribute(
    val key: String,
    val value: PLYUserAttributeValue
)
