/*
 * Turns a triggered action into display records in user-data storage, logging first.
 */
package io.fenteno.common

import io.fenteno.ext.PLYEvent
import io.fenteno.ext.PLYEventProperties
import io.fenteno.ext.PLYLogger
import io.fenteno.storage.userData.PLYUserDataStorage
import io.fenteno.views.currentDate
import io.fenteno.views.presentation.models.Action

/**
 * Shows [action]'s presentation for the trigger [eventName]. The presentation screens are not part
 * of this project, so the display is recorded as the SDK records one: once for the presentation and
 * its placement, and once for each of [campaignIds].
 */
internal fun start(action: Action, eventName: String, campaignIds: List<String>) {
    PLYLogger.d("Starting presentation ${action.presentationId} for event: $eventName")
    // Read once, so the presentation and every campaign record share one timestamp.
    val date = currentDate
    val properties = PLYEventProperties(action.presentationId, action.placementId)
    PLYUserDataStorage.onPresentationDisplayed(PLYEvent.PresentationViewed(properties), date)
    // Each campaign gets its own event copy carrying its id; with no ids, only the presentation
    // and placement are recorded.
    campaignIds.forEach { campaignId ->
        PLYUserDataStorage.onCampaignDisplayed(
            PLYEvent.PresentationViewed(properties.copy(internalCampaignId = campaignId)), date
        )
    }
}
