/*
 * Serializable enum of frequency-cap units, written in JSON as app_sessions or seconds.
 */
package io.fenteno.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable enum class FrequencyUnit {
    @SerialName("app_sessions") APP_SESSIONS,
    @SerialName("seconds") SECONDS
}
