/*
 * Events carry a fixed name and optional presentation, placement and campaign ids; AppStarted has
 * none, and the presentation events take theirs from the caller.
 */
package io.fenteno.ext

data class PLYEventProperties(
    val internalPresentationId: String? = null,
    val internalPlacementId: String? = null,
    val internalCampaignId: String? = null,
)

sealed class PLYEvent(val name: String, val properties: PLYEventProperties = PLYEventProperties()) {

    object AppStarted : PLYEvent("APP_STARTED")

    class PresentationViewed(properties: PLYEventProperties) : PLYEvent("PRESENTATION_VIEWED", properties)

    class PresentationClosed(properties: PLYEventProperties) : PLYEvent("PRESENTATION_CLOSED", properties)
}
