/*
 * Serializable exposure duration whose value counts units, defaulting to zero seconds when fields
 * are absent.
 */
package io.fenteno.models

import kotlinx.serialization.Serializable

@Serializable
internal data class ExposureWindow(
    val unit: ExposureUnit = ExposureUnit.SECONDS,
    val value: Long = 0L
)
