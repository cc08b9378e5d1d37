/*
 * Tests the Play Billing helpers against the billing stubs: response codes to PLYError,
 * distribution types to store product types, purchase states to PLYPurchaseState, and
 * plan-to-product lookup by store id and base plan. RetryPolicy's connection retry runs in real
 * time and is checked by polling, while its task retry runs on runTest's virtual clock.
 */
package io.fenteno.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.android.billingclient.api.Purchase
import io.fenteno.ext.DistributionType
import io.fenteno.ext.PLYPurchaseState
import io.fenteno.ext.State
import io.fenteno.managers.PLYManager
import io.fenteno.models.PLYError
import io.fenteno.models.PLYPlan
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BillingHelpersTest {

    @Test
    fun billingCodesMapToErrorsAndAnUnknownCodeToTheLocalizedText() {
        // Set first because the expected Unknown message is localized text, so toPLYError needs an
        // application context.
        PLYManager.safeContext = RuntimeEnvironment.getApplication()
        // assertSame requires each code to give the very same PLYError instance; codes 2, -1 and
        // -3 all collapse to the network failure.
        mapOf(
            3 to PLYError.BillingUnavailable,
            4 to PLYError.StoreProductNotAvailable,
            1 to PLYError.PaymentCancelled,
            5 to PLYError.GoogleDeveloperError,
            6 to PLYError.GoogleError,
            2 to PLYError.CloudServiceNetworkConnectionFailed,
            -1 to PLYError.CloudServiceNetworkConnectionFailed,
            -3 to PLYError.CloudServiceNetworkConnectionFailed,
        ).forEach { (code, error) -> assertSame(error, State.Error(code).toPLYError()) }

        val unknown = State.Error(99).toPLYError()
        assertTrue(unknown is PLYError.Unknown)
        // The fallback message appends the raw code after a newline, so code 99 ends in Error
        // Code: 99.
        assertEquals("An unknown error happened.\nError Code: 99", unknown.message)
    }

    @Test
    fun productTypesAndPurchaseStatesMapToTheirKinds() {
        listOf(
            DistributionType.RENEWING_SUBSCRIPTION,
            DistributionType.NON_RENEWING_SUBSCRIPTION,
            DistributionType.UNKNOWN,
        ).forEach { assertEquals(BillingClient.ProductType.SUBS, it.productType()) }
        listOf(DistributionType.CONSUMABLE, DistributionType.NON_CONSUMABLE)
            .forEach { assertEquals(BillingClient.ProductType.INAPP, it.productType()) }

        assertEquals(PLYPurchaseState.PURCHASED, Purchase(Purchase.PurchaseState.PURCHASED).toPLYPurchaseState())
        assertEquals(PLYPurchaseState.PENDING, Purchase(Purchase.PurchaseState.PENDING).toPLYPurchaseState())
        assertEquals(PLYPurchaseState.UNKNOWN, Purchase(Purchase.PurchaseState.UNSPECIFIED_STATE).toPLYPurchaseState())
    }

    @Test
    fun findProductForPlanPrefersTheBasePlanAndFallsBackToTheStoreId() {
        val weekly = ProductDetails("premium", listOf(SubscriptionOfferDetails("weekly")))
        val monthly = ProductDetails("premium", listOf(SubscriptionOfferDetails("monthly")))
        val coins = ProductDetails("coins", null)
        val products = listOf(weekly, monthly, coins)

        assertSame(monthly, products.findProductForPlan(PLYPlan("premium_monthly", "premium", "monthly")))
        // No offer has base plan yearly, so the lookup falls back to the first product with store
        // id premium, which is weekly by list order.
        assertSame(weekly, products.findProductForPlan(PLYPlan("premium_yearly", "premium", "yearly")))
        assertSame(coins, products.findProductForPlan(PLYPlan("coins_100", "coins")))
        assertNull(products.findProductForPlan(PLYPlan("other", "other")))
    }

    @Test
    fun connectionRetryCallsItsBlockFiveTimesDropsASecondCallAndStopsWhenCancelled() {
        val calls = AtomicInteger()
        RetryPolicy.connectionRetryPolicy { calls.incrementAndGet() }
        // Made while the first retry is still running, this call is dropped: had its block run,
        // the count would jump by 100 and the check for 5 would fail.
        RetryPolicy.connectionRetryPolicy { calls.addAndGet(100) }
        val deadline = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds of real time, then waits 300 ms more so a sixth call, if any,
        // would be counted.
        while (calls.get() < 5 && System.currentTimeMillis() < deadline) Thread.sleep(50)
        Thread.sleep(300)
        assertEquals(5, calls.get())

        RetryPolicy.connectionRetryPolicy { calls.incrementAndGet() }
        // Cancelling straight after scheduling must stop the retry before its first call, so the
        // count stays 5.
        RetryPolicy.cancelConnectionRetryPolicy()
        Thread.sleep(1500)
        assertEquals(5, calls.get())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun aTaskRunsAtOnceWhenTheClientIsReadyAndOtherwiseAfterItWasAskedToConnect() = runTest {
        val client = BillingClient()
        val listener = object : BillingClientStateListener {}
        var runs = 0

        // The stub client starts not ready, so this asks it to connect, and the stub's
        // startConnection flips ready at once.
        RetryPolicy.taskExecutionRetryPolicy(client, listener, this) { runs++ }
        runCurrent()
        assertTrue(client.isReady)
        // The task waits 2000 ms of virtual time after the connect request: at 1999 ms it has not
        // run, one more millisecond runs it.
        advanceTimeBy(1999)
        assertEquals(0, runs)
        advanceTimeBy(1)
        runCurrent()
        assertEquals(1, runs)

        RetryPolicy.taskExecutionRetryPolicy(client, listener, this) { runs++ }
        runCurrent()
        assertEquals(2, runs)
    }
}
