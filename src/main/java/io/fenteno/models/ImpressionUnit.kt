/*
 * Cap unit enum; JSON carries the lowercase name displays.
 */
package io.fenteno.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable enum class ImpressionUnit {
    @SerialName("displays") DISPLAYS
}
