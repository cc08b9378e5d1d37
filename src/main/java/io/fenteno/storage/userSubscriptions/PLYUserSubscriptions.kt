/*
 * Holds a user's active and expired subscriptions and rebuilds both lists in place against the
 * loaded product catalog. Each kept entry is given its matching product and plan, and entries
 * whose plan id matches nothing are dropped.
 */
package io.fenteno.storage.userSubscriptions

import io.fenteno.ext.Fenteno
import io.fenteno.models.PLYSubscriptionData
import io.fenteno.models.findProductAndPlan
import kotlinx.serialization.Serializable

@Serializable
data class PLYUserSubscriptions(
    val expiredSubscriptions: MutableList<PLYSubscriptionData> = mutableListOf(),
    val activeSubscriptions: MutableList<PLYSubscriptionData> = mutableListOf()
) {
    /**
     * Suspends while fetching the catalog. Between each clear and refill the list is briefly
     * empty.
     */
    internal suspend fun fetchPlansAndProducts() {
        val allProducts = Fenteno.allProducts()
        // Looping over a copy lets the original be cleared and refilled without changing the
        // collection being iterated.
        val activeSubscriptionsCopy = activeSubscriptions.toMutableList()
        activeSubscriptions.clear()
        activeSubscriptionsCopy.forEach { subscription ->
            allProducts.findProductAndPlan(subscription.data.planId)?.let {
                activeSubscriptions.add(
                    subscription.copy(
                        data = subscription.data.copy(plan = it.second),
                        plan = it.second,
                        product = it.first
                    )
                )
            }
        }

        // Expired subscriptions go through the same rebuild.
        val expiredSubscriptionsCopy = expiredSubscriptions.toMutableList()
        expiredSubscriptions.clear()
        expiredSubscriptionsCopy.forEach { subscription ->
            allProducts.findProductAndPlan(subscription.data.planId)?.let {
                expiredSubscriptions.add(
                    subscription.copy(
                        data = subscription.data.copy(plan = it.second),
                        plan = it.second,
                        product = it.first
                    )
                )
            }
        }
    }
}
