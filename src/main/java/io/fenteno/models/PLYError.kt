/*
 * Error kinds as shared singletons, except Unknown, a class whose instances each hold their own
 * message.
 */
package io.fenteno.models

sealed class PLYError(var message: String? = null) {
    object BillingUnavailable : PLYError()
    object StoreProductNotAvailable : PLYError()
    object PaymentCancelled : PLYError()
    object GoogleDeveloperError : PLYError()
    object GoogleError : PLYError()
    object CloudServiceNetworkConnectionFailed : PLYError()
    class Unknown : PLYError()
}
