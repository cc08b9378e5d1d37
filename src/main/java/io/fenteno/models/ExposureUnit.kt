/*
 * Internal enum of exposure units; SECONDS serializes as seconds and also holds that string in
 * value.
 */
package io.fenteno.models

import kotlinx.serialization.SerialName

internal enum class ExposureUnit(val value: String) {
    @SerialName("seconds") SECONDS("seconds")
}
