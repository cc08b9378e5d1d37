/*
 * Tracks one presentation's displays and dismissals. The factories open a record on the first
 * event, then either count a display or stamp dismiss dates, leaving dismissCount and
 * convertedDates untouched.
 */
package io.fenteno.storage.userData

import io.fenteno.ext.PLYEvent
import kotlinx.serialization.Serializable

/**
 * The displays, dismissals and conversions of one presentation; dates are ISO-8601 text.
 */
@Serializable
data class PLYScreenEntity(
    val internalId: String,
    val displayCount: Int = 0,
    val firstDisplayDate: String? = null,
    val lastDisplayDate: String? = null,
    val lastSessionNumber: Int = 0,
    val firstDismissDate: String? = null,
    val lastDismissDate: String? = null,
    val dismissCount: Int = 0,
    val convertedDates: List<String> = emptyList(),
) {
    /**
     * Test trace: views on day1 and day2 give count 2, last day2; a close on day3 sets both
     * dismiss dates to day3, and a later close keeps firstDismissDate.
     */
    companion object {
        /**
         * A missing presentation id becomes an empty string id; the display count starts at 1.
         */
        fun newScreenEntityFromEvent(event: PLYEvent, date: String, appSessions: Int) = PLYScreenEntity(
            internalId = event.properties.internalPresentationId.orEmpty(),
            displayCount = 1,
            firstDisplayDate = date,
            lastDisplayDate = date,
            lastSessionNumber = appSessions,
        )

        // A closed presentation stamps its dismiss dates; any other event is one more display.
        fun updatedScreenEntityFromEvent(
            entity: PLYScreenEntity,
            event: PLYEvent,
            date: String,
            appSessions: Int
        ) = when (event) {
            is PLYEvent.PresentationClosed -> entity.copy(
                firstDismissDate = entity.firstDismissDate ?: date,
                lastDismissDate = date,
            )
            else -> entity.copy(
                displayCount = entity.displayCount + 1,
                lastDisplayDate = date,
                lastSessionNumber = appSessions,
            )
        }
    }
}
