/*
 * Links an event name to campaign ids and presentation actions; all fields are optional.
 */
package io.fenteno.models

import io.fenteno.views.presentation.models.Action
import kotlinx.serialization.Serializable

@Serializable
data class PLYTrigger(
    val event: String? = null,
    val campaignsId: List<String> = emptyList(),
    val actions: List<Action> = emptyList(),
)
