/*
 * Converts between the billing library's types and the SDK's own models. Error states become
 * PLYError values, distribution types become store product type strings, plans are matched to
 * fetched product details, and purchase states are narrowed to PLYPurchaseState. Each function is
 * a stateless extension applied to a value the caller already holds.
 */
package io.fenteno.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import io.fenteno.R
import io.fenteno.common.plyString
import io.fenteno.ext.DistributionType
import io.fenteno.ext.PLYPurchaseState
import io.fenteno.ext.State
import io.fenteno.managers.PLYManager
import io.fenteno.models.PLYError
import io.fenteno.models.PLYPlan
import java.util.Locale

fun State.Error.toPLYError(): PLYError = when(errorCode) {
    3 -> PLYError.BillingUnavailable
    4 -> PLYError.StoreProductNotAvailable
    1 -> PLYError.PaymentCancelled
    5 -> PLYError.GoogleDeveloperError
    6 -> PLYError.GoogleError
    2, -1, -3 -> PLYError.CloudServiceNetworkConnectionFailed
    else -> PLYError.Unknown().apply {
        val text = if (message.isNullOrEmpty())
            PLYManager.safeContext?.plyString(R.string.ply_in_app_unknown_error)
        else message
        message = String.format(Locale.US, "%s\nError Code: %d", text, errorCode)
    }
}

@JvmSynthetic
internal fun DistributionType.productType(): String = when(this) {
    DistributionType.RENEWING_SUBSCRIPTION,
    DistributionType.NON_RENEWING_SUBSCRIPTION,
    DistributionType.UNKNOWN -> BillingClient.ProductType.SUBS
    DistributionType.CONSUMABLE,
    DistributionType.NON_CONSUMABLE -> BillingClient.ProductType.INAPP
}

// Prefers a product offering the plan's base plan, otherwise any product with the plan's store id.
@JvmSynthetic
internal fun List<ProductDetails>.findProductForPlan(plan: PLYPlan): ProductDetails? {
    return firstOrNull {
        // Products without subscription offers yield null here, which == true turns into no match,
        // so in-app products are found only by the second search.
        it.subscriptionOfferDetails?.any { offer ->
            offer.basePlanId == plan.basePlanId && it.productId == plan.store_product_id
        } == true
    } ?: firstOrNull { it.productId == plan.store_product_id }
}

@JvmSynthetic
internal fun Purchase.toPLYPurchaseState(): PLYPurchaseState = when(purchaseState) {
    Purchase.PurchaseState.PURCHASED -> PLYPurchaseState.PURCHASED
    Purchase.PurchaseState.PENDING -> PLYPurchaseState.PENDING
    else -> PLYPurchaseState.UNKNOWN
}
