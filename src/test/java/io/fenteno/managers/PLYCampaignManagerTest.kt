/*
 * Tests PLYCampaignManager's campaign gating, with a fresh PLYUserData per test. processEvent is
 * driven end to end from JSON-decoded triggers and campaigns and judged by stored displayCount,
 * while the date, exposure window, impression cap and frequency cap checks are called one by one
 * at times offset from a fixed instant.
 */
package io.fenteno.managers

import io.fenteno.ext.PLYEvent
import io.fenteno.ext.PLYEventProperties
import io.fenteno.models.ExposureWindow
import io.fenteno.models.FrequencyCap
import io.fenteno.models.FrequencyUnit
import io.fenteno.models.ImpressionCap
import io.fenteno.models.PLYCampaign
import io.fenteno.models.PLYTrigger
import io.fenteno.network.PLYJsonProvider
import io.fenteno.storage.userData.PLYCampaignEntity
import io.fenteno.storage.userData.PLYUserData
import io.fenteno.storage.userData.PLYUserDataStorage
import io.fenteno.views.presentation.models.Action
import io.fenteno.views.toDate
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PLYCampaignManagerTest {

    /**
     * Fixed reference instant; at() offsets it in milliseconds, so at(-1) is 1 ms before it.
     */
    private val day = "2026-01-01T00:00:00Z".toDate()!!

    private fun at(millis: Long) = Date(day.time + millis)

    /**
     * Seeds storage as if the campaign had been shown once at day in the given session, giving
     * window and cap checks a display to measure from.
     */
    private fun display(campaignId: String, lastSessionNumber: Int = 0) = PLYUserDataStorage.setCampaignEntity(
        PLYCampaignEntity(campaignId, 1, "2026-01-01T00:00:00Z", "2026-01-01T00:00:00Z", lastSessionNumber)
    )

    @Before
    fun setUp() {
        PLYManager.safeContext = RuntimeEnvironment.getApplication()
        // Reset so entities written by one test cannot satisfy or block caps in the next.
        PLYUserDataStorage.userData = PLYUserData()
    }

    @Test
    fun appStartRunsTheTriggerForActiveCampaignsUntilTheImpressionCap() = runBlocking {
        val triggers = PLYJsonProvider.json.decodeFromString<List<PLYTrigger>>(
            """[{"event":"APP_STARTED","campaignsId":["active","ended"],
                 "actions":[{"presentationId":"paywall","placementId":"home"}]}]"""
        )
        val campaigns = PLYJsonProvider.json.decodeFromString<List<PLYCampaign>>(
            """[{"publicId":"active","startDate":"2020-01-01T00:00:00Z","impressionCap":{"unit":"displays","value":1}},
                {"publicId":"ended","startDate":"2020-01-01T00:00:00Z","endDate":"2021-01-01T00:00:00Z"}]"""
        )

        // First start: ended lies wholly in the past and gets no entity, while active is shown
        // once and so is the paywall screen.
        PLYCampaignManager.processEvent(PLYEvent.AppStarted, triggers, campaigns)
        assertEquals(1, PLYUserDataStorage.getCampaignEntity("active")?.displayCount)
        assertNull(PLYUserDataStorage.getCampaignEntity("ended"))
        assertEquals(1, PLYUserDataStorage.getScreenEntity("paywall")?.displayCount)

        // Second start: active has reached its impression cap of 1, so neither count moves.
        PLYCampaignManager.processEvent(PLYEvent.AppStarted, triggers, campaigns)
        assertEquals(1, PLYUserDataStorage.getCampaignEntity("active")?.displayCount)
        assertEquals(1, PLYUserDataStorage.getScreenEntity("paywall")?.displayCount)
    }

    @Test
    fun statusIsActiveBetweenInclusiveDatesAndNeverWithoutDates() {
        val start = "2026-01-01T00:00:00Z"
        val end = "2026-01-02T00:00:00Z"
        val bounded = PLYCampaign("c", start, end)

        assertTrue(PLYCampaignManager.isCampaignStatusActive(bounded, day))
        // The end date itself still counts, so both bounds are inclusive; 86_400_001 ms below is
        // one day plus 1 ms, just past end.
        assertTrue(PLYCampaignManager.isCampaignStatusActive(bounded, end.toDate()!!))
        assertFalse(PLYCampaignManager.isCampaignStatusActive(bounded, at(-1)))
        assertFalse(PLYCampaignManager.isCampaignStatusActive(bounded, at(86_400_001)))
        // With no start date a campaign ending ahead is active even before day; with neither date
        // it is never active.
        assertTrue(PLYCampaignManager.isCampaignStatusActive(PLYCampaign("c", endDate = end), at(-1)))
        assertFalse(PLYCampaignManager.isCampaignStatusActive(PLYCampaign("c", startDate = start), at(-1)))
        assertFalse(PLYCampaignManager.isCampaignStatusActive(PLYCampaign("c"), day))
    }

    @Test
    fun exposureWindowCountsSecondsFromTheFirstDisplay() {
        val campaign = PLYCampaign("c", exposureWindow = ExposureWindow(value = 10))
        // No display recorded yet, so the 10-second window has not started and even 60 s later
        // passes.
        assertTrue(PLYCampaignManager.isWithinExposureWindow(campaign, at(60_000)))

        display("c")
        assertTrue(PLYCampaignManager.isWithinExposureWindow(campaign, at(10_000)))
        // Measured from the seeded display at day: 10_000 ms is exactly 10 s and still inside, 1
        // ms more is outside, and a time before the display is outside too.
        assertFalse(PLYCampaignManager.isWithinExposureWindow(campaign, at(10_001)))
        assertFalse(PLYCampaignManager.isWithinExposureWindow(campaign, at(-1)))
    }

    @Test
    fun impressionAndFrequencyCapsHoldBackDisplays() {
        val impressions = PLYCampaign("c", impressionCap = ImpressionCap(value = 3))
        assertTrue(PLYCampaignManager.isWithinImpressionCap(impressions, 2))
        assertFalse(PLYCampaignManager.isWithinImpressionCap(impressions, 3))

        val sessions = PLYSessionManager.getNumberOfAppSessions()
        // Last shown two sessions before the current count, so a cap of 2 sessions passes and a
        // cap of 3 holds it back.
        display("c", lastSessionNumber = sessions - 2)
        val everyTwoSessions = PLYCampaign("c", frequencyCap = FrequencyCap(FrequencyUnit.APP_SESSIONS, 2))
        val everyThreeSessions = PLYCampaign("c", frequencyCap = FrequencyCap(FrequencyUnit.APP_SESSIONS, 3))
        assertTrue(PLYCampaignManager.isWithinFrequencyCap(everyTwoSessions, day))
        assertFalse(PLYCampaignManager.isWithinFrequencyCap(everyThreeSessions, day))

        val everyTwoSeconds = PLYCampaign("c", frequencyCap = FrequencyCap(FrequencyUnit.SECONDS, 2))
        // From the seeded display at day, 1_999 ms is under the 2-second gap and 2_000 ms meets
        // it.
        assertFalse(PLYCampaignManager.isWithinFrequencyCap(everyTwoSeconds, at(1_999)))
        assertTrue(PLYCampaignManager.isWithinFrequencyCap(everyTwoSeconds, at(2_000)))
    }

    @Test
    fun otherEventsAndTriggersWithoutEligibleCampaignsRunNothing() = runBlocking {
        val action = listOf(Action("paywall", "home"))
        val viewed = PLYEvent.PresentationViewed(PLYEventProperties("paywall"))
        val active = PLYCampaign("active", startDate = "2020-01-01T00:00:00Z")

        // PresentationViewed is not an app start, so even a trigger named for it with an active
        // campaign runs no action.
        PLYCampaignManager.processEvent(viewed, listOf(PLYTrigger(viewed.name, listOf("active"), action)), listOf(active))
        // This trigger lists only other, which is not among the campaigns given, so no campaign is
        // eligible.
        PLYCampaignManager.processTrigger(PLYTrigger("APP_STARTED", listOf("other"), action), listOf(active))

        assertNull(PLYUserDataStorage.getScreenEntity("paywall"))
        assertNull(PLYUserDataStorage.getCampaignEntity("active"))
    }
}
