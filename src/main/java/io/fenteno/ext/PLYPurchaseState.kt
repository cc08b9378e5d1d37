/*
 * Plain enum of three purchase states, UNKNOWN included.
 */
package io.fenteno.ext

enum class PLYPurchaseState {
    PURCHASED, PENDING, UNKNOWN
}
