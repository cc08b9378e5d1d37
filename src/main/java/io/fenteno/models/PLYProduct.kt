/*
 * Decoded product with its plans, plus a lookup from plan id to product.
 */
package io.fenteno.models

import kotlinx.serialization.Serializable

@Serializable
data class PLYProduct(
    val vendorId: String? = null,
    val name: String? = null,
    val plans: List<PLYPlan> = emptyList(),
)

/**
 * The product holding the plan whose vendorId is [planId], with that plan.
 */
fun List<PLYProduct>.findProductAndPlan(planId: String): Pair<PLYProduct, PLYPlan>? {
    /**
     * Scans products in order; the first plan match wins, and null means no plan matched.
     */
    for (product in this) {
        product.plans.firstOrNull { it.vendorId == planId }?.let { return product to it }
    }
    return null
}
