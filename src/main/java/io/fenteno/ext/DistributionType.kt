/*
 * Plain enum of product distribution kinds, UNKNOWN among them.
 */
package io.fenteno.ext

enum class DistributionType {
    RENEWING_SUBSCRIPTION,
    NON_RENEWING_SUBSCRIPTION,
    CONSUMABLE,
    NON_CONSUMABLE,
    UNKNOWN
}
