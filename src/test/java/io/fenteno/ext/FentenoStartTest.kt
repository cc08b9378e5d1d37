/*
 * Tests Fenteno.start, attribute storage and display tracking against a local HTTP server that
 * serves JSON files written into a temporary folder. SDK objects are process-wide, so setUp resets
 * user data, and waitForSaves joins the storages' save coroutines before any check.
 */
package io.fenteno.ext

import backend.BackendServer
import com.sun.net.httpserver.HttpServer
import io.fenteno.managers.PLYManager
import io.fenteno.managers.PLYSessionManager
import io.fenteno.storage.userData.PLYPlacementEntity
import io.fenteno.storage.userData.PLYScreenEntity
import io.fenteno.storage.userData.PLYUserAttributeSource
import io.fenteno.storage.userData.PLYUserAttributeType
import io.fenteno.storage.userData.PLYUserAttributeValue.BooleanArrayValue
import io.fenteno.storage.userData.PLYUserAttributeValue.BooleanValue
import io.fenteno.storage.userData.PLYUserAttributeValue.DateValue
import io.fenteno.storage.userData.PLYUserAttributeValue.FloatArrayValue
import io.fenteno.storage.userData.PLYUserAttributeValue.FloatValue
import io.fenteno.storage.userData.PLYUserAttributeValue.InstantValue
import io.fenteno.storage.userData.PLYUserAttributeValue.IntArrayValue
import io.fenteno.storage.userData.PLYUserAttributeValue.IntValue
import io.fenteno.storage.userData.PLYUserAttributeValue.StringArrayValue
import io.fenteno.storage.userData.PLYUserAttributeValue.StringValue
import io.fenteno.storage.userData.PLYUserData
import io.fenteno.storage.userData.PLYUserDataStorage
import io.fenteno.storage.userSubscriptions.PLYUserSubscriptionsStorage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FentenoStartTest {

    @get:Rule
    val temp = TemporaryFolder()

    private lateinit var backend: HttpServer
    /**
     * Listener calls as text, so whole sequences can be compared.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        // Port 0 picks a free port; the served folder starts empty, so each test writes the files
        // it needs.
        backend = BackendServer.start(temp.root, 0)
        // Set before anything touches PLYManager.storage, which is built from this context.
        PLYManager.safeContext = RuntimeEnvironment.getApplication()
        // Clears attributes left in memory by an earlier test.
        PLYUserDataStorage.userData = PLYUserData()
        Fenteno.userAttributeListener = object : UserAttributeListener {
            override fun onUserAttributeSet(
                key: String, type: PLYUserAttributeType, value: Any, source: PLYUserAttributeSource
            ) {
                calls += "set $key $type $source"
            }

            override fun onUserAttributeRemoved(key: String, source: PLYUserAttributeSource) {
                calls += "removed $key $source"
            }
        }
    }

    @After
    fun tearDown() = backend.stop(0)

    /**
     * Writes name.json into the folder the server was started on.
     */
    private fun serve(name: String, json: String) = File(temp.root, "$name.json").writeText(json)

    private fun serveSubscriptions(environment: PLYEnvironment) {
        fun subscription(id: String, planId: String) =
            """{"data":{"id":"$id","planId":"$planId","environment":"$environment"}}"""
        // Only plan monthly exists, so subscription s2 with plan unknown matches no product.
        serve("products", """[{"vendorId":"premium","name":"Premium","plans":[{"vendorId":"monthly"}]}]""")
        serve(
            "subscriptions",
            """{"activeSubscriptions":[${subscription("s1", "monthly")},${subscription("s2", "unknown")}],
               "expiredSubscriptions":[${subscription("s0", "monthly")}]}"""
        )
    }

    /**
     * join covers start's fetch; the saves it triggers run as separate children, hence
     * waitForSaves.
     */
    private fun startAndWait() = runBlocking {
        Fenteno.start(RuntimeEnvironment.getApplication(), "http://${backend.address.hostString}:${backend.address.port}").join()
        waitForSaves()
    }

    /**
     * toList takes a snapshot of the current children before joining them.
     */
    private suspend fun waitForSaves() =
        (PLYUserDataStorage.job.children + PLYUserSubscriptionsStorage.job.children).toList().joinAll()

    @Test
    fun startStoresTheUsersSubscriptionsCountsASessionAndReadsBackUserData() {
        serveSubscriptions(PLYEnvironment.PRODUCTION)
        val sessions = PLYSessionManager.getNumberOfAppSessions()
        startAndWait()

        assertEquals(sessions + 1, PLYSessionManager.getNumberOfAppSessions())
        // single proves that s2, whose plan matched nothing, was left out of the active list.
        val active = PLYUserSubscriptionsStorage.getActiveSubscriptions().single()
        assertEquals("s1", active.data.id)
        // data.plan is filled although the served JSON had no plan.
        assertEquals("monthly", active.data.plan?.vendorId)
        assertEquals("monthly", active.plan?.vendorId)
        assertEquals("Premium", active.product?.name)
        assertEquals("s0", PLYUserSubscriptionsStorage.getExpiredSubscriptions().single().data.id)
        // Today's date in UTC, the same zone currentDate uses.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        // With production data, the stored timestamp begins with today's date.
        assertTrue(PLYManager.storage.lastCallSubscription!!.startsWith(today))

        Fenteno.setUserAttribute("age", IntValue(42))
        runBlocking { waitForSaves() }
        // Wipes memory only; the saved attribute must come back from disk on the next start.
        PLYUserDataStorage.userData = PLYUserData()
        serveSubscriptions(PLYEnvironment.SANDBOX)
        startAndWait()

        // The second start must reload the saved attribute from disk.
        assertEquals(42, Fenteno.userAttribute("age"))
        // Sandbox data leaves no last-call timestamp.
        assertNull(PLYManager.storage.lastCallSubscription)
    }

    @Test
    fun userAttributesReachTheListenerAndReadBackAfterASaveAndLoad() = runBlocking {
        Fenteno.setUserAttribute("name", StringValue("a"))
        // Setting the same value again still calls the listener.
        Fenteno.setUserAttribute("name", StringValue("b"))
        // Clearing an unknown key makes no call.
        Fenteno.clearUserAttribute("unknown")
        assertEquals(mapOf("name" to "b"), Fenteno.userAttributes())
        Fenteno.clearUserAttribute("name")
        assertEquals(listOf("set name STRING CLIENT", "set name STRING CLIENT", "removed name CLIENT"), calls)

        val values = listOf(
            StringValue("s"), BooleanValue(true), IntValue(1), FloatValue(1.5f),
            DateValue("2026-01-02T03:04:05Z"), InstantValue("2026-01-02T03:04:05Z"),
            StringArrayValue(listOf("a")), IntArrayValue(listOf(1)), FloatArrayValue(listOf(1f)),
            BooleanArrayValue(listOf(true)),
        )
        // One attribute per value type, keys key0 to key9.
        values.forEachIndexed { index, value -> Fenteno.setUserAttribute("key$index", value) }
        waitForSaves()
        PLYUserDataStorage.userData = PLYUserData()
        PLYUserDataStorage.loadUserData()
        // After a save and a fresh load, every type reads back equal and in insertion order.
        assertEquals(values, PLYUserDataStorage.getUserData().userAttributes.map { it.value })

        calls.clear()
        Fenteno.clearUserAttributes()
        // Clearing all reports one removal per key, in key order.
        assertEquals(values.indices.map { "removed key$it CLIENT" }, calls)
        assertTrue(Fenteno.userAttributes().isEmpty())
    }

    @Test
    fun screensAndPlacementsTrackDisplaysClosesDestroysAndConversions() {
        val event = PLYEventProperties("paywall", "home")
        val sessions = PLYSessionManager.getNumberOfAppSessions()
        // Two views give count 2, first day1, last day2, and the current session number.
        PLYUserDataStorage.onPresentationDisplayed(PLYEvent.PresentationViewed(event), "day1")
        PLYUserDataStorage.onPresentationDisplayed(PLYEvent.PresentationViewed(event), "day2")
        // A close sets both screen dismiss dates to day3; the placement is unchanged.
        PLYUserDataStorage.onPresentationClosed(PLYEvent.PresentationClosed(event), "day3")
        // The test expects destroy to set lastDismissDate to day4 and count one dismissal on both
        // screen and placement.
        PLYUserDataStorage.onPresentationDestroyed("paywall", "home", "day4")
        // Conversion adds day5 to the screen's converted dates and makes it the placement's last
        // conversion date.
        PLYUserDataStorage.updateConvertedScreenEntity("paywall", "home", "day5")
        // No presentation id: the paywall screen stays at 2 while the placement reaches 3, last
        // day6.
        PLYUserDataStorage.onPresentationDisplayed(PLYEvent.PresentationViewed(PLYEventProperties(null, "home")), "day6")

        assertEquals(
            PLYScreenEntity("paywall", 2, "day1", "day2", sessions, "day3", "day4", 1, listOf("day5")),
            PLYUserDataStorage.getScreenEntity("paywall")
        )
        assertEquals(
            PLYPlacementEntity("home", 3, "day1", "day6", 1, "day5"),
            PLYUserDataStorage.getUserData().placements["home"]
        )
    }

    @Test
    fun aBackendThatIsDownLeavesTheStoredSubscriptionsAsTheyWere() {
        serveSubscriptions(PLYEnvironment.PRODUCTION)
        startAndWait()
        val stored = PLYUserSubscriptionsStorage.getActiveSubscriptions()

        // Stopping the server makes every request fail on the next start.
        backend.stop(0)
        startAndWait()

        // The failed fetch must not clear or change the stored list.
        assertEquals(stored, PLYUserSubscriptionsStorage.getActiveSubscriptions())
        assertEquals(1, stored.size)
    }
}
