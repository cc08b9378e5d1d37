/*
 * A subscription together with its matched plan and product, either possibly null.
 */
package io.fenteno.models

import kotlinx.serialization.Serializable

@Serializable
data class PLYSubscriptionData(
    val data: PLYSubscription,
    val plan: PLYPlan? = null,
    val product: PLYProduct? = null,
)
