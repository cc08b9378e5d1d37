/*
 * Decoded subscription; an environment missing from the JSON becomes PRODUCTION.
 */
package io.fenteno.models

import io.fenteno.ext.PLYEnvironment
import kotlinx.serialization.Serializable

@Serializable
data class PLYSubscription(
    val id: String,
    val planId: String,
    val environment: PLYEnvironment = PLYEnvironment.PRODUCTION,
    val plan: PLYPlan? = null,
)
