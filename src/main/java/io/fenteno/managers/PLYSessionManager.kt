/*
 * Counts app sessions in persistent storage and keeps the latest subscription lists in memory.
 */
package io.fenteno.managers

import io.fenteno.models.PLYSubscriptionData

internal object PLYSessionManager {

    private var activeSubscriptions: List<PLYSubscriptionData> = emptyList()
    private var expiredSubscriptions: List<PLYSubscriptionData> = emptyList()

    fun newAppSession() {
        // Goes through PLYStorage, so it needs a set context; a fresh install counts from 0 to 1.
        PLYManager.storage.numberOfAppSessions += 1
    }

    fun getNumberOfAppSessions(): Int = PLYManager.storage.numberOfAppSessions

    fun updateActiveSubscriptionsStorage(subscriptions: List<PLYSubscriptionData>) {
        activeSubscriptions = subscriptions
    }

    fun updateExpiredSubscriptionsStorage(subscriptions: List<PLYSubscriptionData>) {
        expiredSubscriptions = subscriptions
    }
}
