/*
 * Counts one campaign's displays; the factories build the first record from an event and bump it
 * on each later one.
 */
package io.fenteno.storage.userData

import io.fenteno.ext.PLYEvent
import kotlinx.serialization.Serializable

/**
 * The displays of one campaign; dates are ISO-8601 text.
 */
@Serializable
data class PLYCampaignEntity(
    val internalCampaignId: String,
    val displayCount: Int = 0,
    val firstDisplayDate: String? = null,
    val lastDisplayDate: String? = null,
    val lastSessionNumber: Int = 0,
) {
    companion object {
        /**
         * A missing campaign id becomes an empty string id.
         */
        fun newCampaignEntityFromEvent(event: PLYEvent, date: String, appSessions: Int) = PLYCampaignEntity(
            internalCampaignId = event.properties.internalCampaignId.orEmpty(),
            displayCount = 1,
            firstDisplayDate = date,
            lastDisplayDate = date,
            lastSessionNumber = appSessions,
        )

        /**
         * Keeps firstDisplayDate. E.g. count 1, first day1, session 3, updated on day2 in session
         * 4, gives count 2, first day1, last day2, session 4.
         */
        fun updatedCampaignEntityFromEvent(
            entity: PLYCampaignEntity,
            event: PLYEvent,
            date: String,
            appSessions: Int
        ) = entity.copy(
            displayCount = entity.displayCount + 1,
            lastDisplayDate = date,
            lastSessionNumber = appSessions,
        )
    }
}
