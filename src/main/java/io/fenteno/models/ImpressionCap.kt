package io.fenteno.models

import kotlinx.serialization.Serializable

/**
 * Missing fields decode as DISPLAYS with value 0.
 */
@Serializable
internal data class ImpressionCap(
    val unit: ImpressionUnit = ImpressionUnit.DISPLAYS,
    val value: Long = 0L
)
