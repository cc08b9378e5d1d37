/*
 * Serializable frequency limit pairing a count with its unit, defaulting to zero app sessions when
 * fields are absent.
 */
package io.fenteno.models

import kotlinx.serialization.Serializable

@Serializable
internal data class FrequencyCap(
    val unit: FrequencyUnit = FrequencyUnit.APP_SESSIONS,
    val value: Long = 0L
)
