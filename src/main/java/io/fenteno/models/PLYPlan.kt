/*
 * Decoded plan ids; every field may be absent from the JSON.
 */
package io.fenteno.models

import kotlinx.serialization.Serializable

@Serializable
data class PLYPlan(
    val vendorId: String? = null,
    val store_product_id: String? = null,
    val basePlanId: String? = null,
)
