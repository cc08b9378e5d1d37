/*
 * Decides which campaigns a trigger may show and runs that trigger's actions for them.
 * processEvent picks a trigger for the event, processTrigger keeps the trigger's campaigns that
 * pass isEligibleForCampaign, and executeActions passes each action to start together with those
 * campaigns' public IDs. Eligibility reads the stored campaign entity from PLYUserDataStorage and
 * the session count from PLYSessionManager, and checks the date range, exposure window, impression
 * cap and frequency cap in that order, stopping at the first check that fails.
 */
package io.fenteno.managers

import androidx.lifecycle.DefaultLifecycleObserver
import io.fenteno.common.PLYCoroutineScope
import io.fenteno.common.start
import io.fenteno.ext.PLYEvent
import io.fenteno.ext.PLYLogger
import io.fenteno.models.ExposureUnit
import io.fenteno.models.FrequencyUnit
import io.fenteno.models.ImpressionUnit
import io.fenteno.models.PLYCampaign
import io.fenteno.models.PLYTrigger
import io.fenteno.storage.userData.PLYUserDataStorage
import io.fenteno.views.toDate
import io.fenteno.views.presentation.models.Action
import kotlinx.coroutines.SupervisorJob
import java.util.Date

object PLYCampaignManager : PLYCoroutineScope, DefaultLifecycleObserver {
    /**
     * A SupervisorJob keeps a failing child coroutine in this scope from cancelling the others.
     */
    override val job = SupervisorJob()

    /**
     * Execute actions in order.
     */
    suspend fun executeActions(
        eventName: String,
        actions: List<Action>,
        campaigns: List<PLYCampaign>
    ) {
        for (action in actions) {
            // Actions are handed to start in list order, and each one gets the same event name and
            // the full list of eligible campaign IDs.
            start(
                action,
                eventName,
                campaigns.map { it.publicId }
            )
        }
    }

    internal fun isCampaignStatusActive(
        campaign: PLYCampaign,
        currentDate: Date
    ): Boolean {
        val startDate = campaign.startDate?.toDate()
        val endDate = campaign.endDate?.toDate()
        // Both bounds are inclusive. With only an end date of the 10th, a current date of the 9th
        // is active. With neither date set, the campaign is treated as inactive.
        return when {
            startDate != null && endDate != null -> currentDate in startDate..endDate
            startDate == null && endDate != null -> currentDate <= endDate
            startDate != null && endDate == null -> currentDate >= startDate
            else -> false
        }
    }

    /**
     * Check if a campaign is eligible for display based on various criteria such as exposure window,
     * impression cap, and frequency cap.
     *
     * @param campaign The campaign to check.
     * @param currentDate The current date to use for calculations (defaults to current date).
     * @return True if the campaign is eligible for display, false otherwise.
     */
    fun isEligibleForCampaign(campaign: PLYCampaign, currentDate: Date = Date()): Boolean {
        // get display count for the campaign
        val displayCount = PLYUserDataStorage.getCampaignEntity(campaign.publicId)?.displayCount ?: 0

        // check if campaign is active
        if (!isCampaignStatusActive(campaign, currentDate))
            return false

        // check if campaign is within exposure window
        if (!isWithinExposureWindow(campaign, currentDate))
            return false

        // check if campaign is within impression cap
        if (!isWithinImpressionCap(campaign, displayCount))
            // When no entity is stored, displayCount falls back to 0, so a campaign that has never
            // been shown passes any impression cap of 1 or more.
            return false

        // check if campaign is within frequency cap
        if (!isWithinFrequencyCap(campaign, currentDate))
            return false

        return true
    }

    internal fun isWithinExposureWindow(
        campaign: PLYCampaign,
        currentDate: Date,
    ): Boolean {
        // The campaign counts as within its window when there is no stored entity, no first
        // display date or no exposure window.
        return PLYUserDataStorage
            .getCampaignEntity(campaign.publicId)
            ?.let { campaignEntity ->
                val firstDisplayDate = campaignEntity.firstDisplayDate?.toDate()
                val exposureWindow = campaign.exposureWindow

                if (firstDisplayDate != null && exposureWindow != null) {
                    when (exposureWindow.unit) {
                        ExposureUnit.SECONDS -> {
                            // Example: with a window value of 3600, the window ends 3,600,000 ms
                            // after the first display. A current time earlier than the first
                            // display also fails.
                            val endDate = firstDisplayDate.time + (exposureWindow.value * 1000)
                            firstDisplayDate.time <= currentDate.time && currentDate.time <= endDate
                        }
                    }
                } else {
                    true
                }
            } ?: true
    }

    internal fun isWithinFrequencyCap(
        campaign: PLYCampaign,
        currentDate: Date
    ): Boolean {
        // With no stored entity the campaign has never been shown, so the cap cannot block it.
        val campaignEntity = PLYUserDataStorage
            .getCampaignEntity(campaign.publicId)
            ?: return true

        val frequencyCap = campaign.frequencyCap

        return frequencyCap?.let {
            when (frequencyCap.unit) {
                FrequencyUnit.APP_SESSIONS -> {
                    val lastSessionNumber = campaignEntity.lastSessionNumber
                    val appSession = PLYSessionManager.getNumberOfAppSessions()

                    // Example: last shown in session 3 and now in session 5 gives a diff of 2,
                    // which passes a cap of 2 but fails a cap of 3.
                    val diff = appSession - lastSessionNumber
                    diff >= frequencyCap.value
                }
                FrequencyUnit.SECONDS -> {
                    campaignEntity.lastDisplayDate?.toDate()?.let { lastDisplayDate ->
                        val diff = currentDate.time - lastDisplayDate.time
                        // Integer division truncates, so 1,999 ms counts as 1 second. A missing
                        // last display date passes.
                        val diffInSeconds = diff / 1000
                        diffInSeconds >= frequencyCap.value
                    } ?: true
                }
            }
        } ?: true
    }

    internal fun isWithinImpressionCap(
        campaign: PLYCampaign,
        displayCount: Int
    ): Boolean {
        return campaign.impressionCap?.let {
            when (it.unit) {
                ImpressionUnit.DISPLAYS -> {
                    // With a cap of 3, display counts 0 to 2 pass and 3 fails.
                    displayCount < it.value
                }
            }
        } ?: true
    }

    /**
     * 1. Keep the triggers only on App Started event
     * 2. Process the first trigger that matches the event name
     */
    suspend fun processEvent(
        event: PLYEvent,
        triggers: List<PLYTrigger>,
        campaigns: List<PLYCampaign>
    ) {
        triggers
            .filter {
                // Triggers survive this filter only when the event is AppStarted, so any other
                // event never reaches processTrigger.
                when (event) {
                    is PLYEvent.AppStarted -> true
                    else -> false
                }
            }
            .firstOrNull { it.event == event.name }
            ?.let {
                PLYLogger.d("Trigger matched for event: ${event.name}")
                // Only the first matching trigger is processed, even when several triggers share
                // the event name.
                processTrigger(
                    it,
                    campaigns
                )
            }
    }

    suspend fun processTrigger(
        trigger: PLYTrigger,
        campaigns: List<PLYCampaign>
    ) {
        // A trigger with a null event does nothing. Inside apply, this is the event name later
        // passed to executeActions.
        trigger.event?.apply {
            // The sequence is lazy, so eligibility, which uses the current time, is checked only
            // for campaigns listed in the trigger.
            val filteredCampaigns = campaigns
                .asSequence()
                .filter { campaign ->                   // filter campaigns that match the trigger id
                    trigger.campaignsId.contains(campaign.publicId)
                }
                .filter { campaign ->                   // filter campaigns that are eligible for display
                    isEligibleForCampaign(campaign)
                }
                .toList()

            // No actions run when no campaign is eligible.
            if (filteredCampaigns.isEmpty()) return

            executeActions(
                this,
                trigger.actions,
                filteredCampaigns
            )
        }
    }
}
