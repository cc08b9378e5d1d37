/*
 * Tallies one placement's displays. The factories open a record from the first event and count
 * each later display; neither touches dismissCount or lastConvertedDate.
 */
package io.fenteno.storage.userData

import io.fenteno.ext.PLYEvent
import kotlinx.serialization.Serializable

/**
 * The displays, dismissals and last conversion of one placement; dates are ISO-8601 text.
 */
@Serializable
data class PLYPlacementEntity(
    val internalId: String,
    val displayCount: Int = 0,
    val firstDisplayDate: String? = null,
    val lastDisplayDate: String? = null,
    val dismissCount: Int = 0,
    val lastConvertedDate: String? = null,
) {
    /**
     * In the test, views on day1 and day2, a close on day3 and a view on day6 give count 3, last
     * day6.
     */
    companion object {
        /**
         * A missing placement id becomes an empty string id.
         */
        fun newPlacementEntityFromEvent(event: PLYEvent, date: String) = PLYPlacementEntity(
            internalId = event.properties.internalPlacementId.orEmpty(),
            displayCount = 1,
            firstDisplayDate = date,
            lastDisplayDate = date,
        )

        // A closed presentation leaves the placement as it is; any other event is one more display.
        fun updatedPlacementEntityFromEvent(entity: PLYPlacementEntity, event: PLYEvent, date: String) =
            when (event) {
                is PLYEvent.PresentationClosed -> entity
                else -> entity.copy(displayCount = entity.displayCount + 1, lastDisplayDate = date)
            }
    }
}
