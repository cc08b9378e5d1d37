/*
 * Plain two-value enum of plan update policies, with no data attached.
 */
package io.fenteno.models

enum class PLYPlanUpdatePolicy {
    IMMEDIATE, DEFERRED
}
