/*
 * Serializable option with an id and a value, each null when missing from input.
 */
package io.fenteno.models

import kotlinx.serialization.Serializable

@Serializable
internal data class SelectOption (
    val id: String? = null,
    val value: String? = null
)
