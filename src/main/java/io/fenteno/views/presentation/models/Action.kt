/*
 * Presentation and placement ids an action refers to, both optional.
 */
package io.fenteno.views.presentation.models

import kotlinx.serialization.Serializable

@Serializable
data class Action(
    val presentationId: String? = null,
    val placementId: String? = null,
)
