/*
 * Represents a user attribute as one of ten serializable variants, each wrapping a single value or
 * a list. type() maps each variant to its PLYUserAttributeType tag, and value() returns the
 * payload in usable form. Scalars come back as stored and lists come back as arrays, while date
 * and instant text is kept raw for serialization and parsed only on request.
 */
package io.fenteno.storage.userData

import android.os.Build
import io.fenteno.views.toDate
import java.time.Instant
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
sealed class PLYUserAttributeValue {

    /**
     * The when has no else branch, so because the class is sealed, adding a variant without a
     * branch here fails to compile.
     */
    fun type(): PLYUserAttributeType = when (this) {
        is StringValue -> PLYUserAttributeType.STRING
        is BooleanValue -> PLYUserAttributeType.BOOLEAN
        is IntValue -> PLYUserAttributeType.INT
        is FloatValue -> PLYUserAttributeType.FLOAT
        is DateValue -> PLYUserAttributeType.DATE
        is InstantValue -> PLYUserAttributeType.INSTANT
        is StringArrayValue -> PLYUserAttributeType.STRING_ARRAY
        is IntArrayValue -> PLYUserAttributeType.INT_ARRAY
        is FloatArrayValue -> PLYUserAttributeType.FLOAT_ARRAY
        is BooleanArrayValue -> PLYUserAttributeType.BOOLEAN_ARRAY
    }

    @Serializable
    data class StringValue(val value: String) : PLYUserAttributeValue() {
        override fun value() = value
    }

    @Serializable
    data class BooleanValue(val value: Boolean) : PLYUserAttributeValue() {
        override fun value() = value
    }

    @Serializable
    data class IntValue(val value: Int) : PLYUserAttributeValue() {
        override fun value() = value
    }

    @Serializable
    data class FloatValue(val value: Float) : PLYUserAttributeValue() {
        override fun value() = value
    }

    @Serializable
    data class DateValue(val value: String) : PLYUserAttributeValue() {
        /**
         * Parsing is delegated to toDate, and the nullable Date? return type lets callers receive
         * null instead of a Date.
         */
        override fun value(): Date? = value.toDate()
    }

    @Serializable
    data class InstantValue(val value: String) : PLYUserAttributeValue() {
        // Falls back to the raw string when java.time is unavailable or parsing fails.
        override fun value(): Any = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Because of the catch, this never throws, so callers must check whether they got an
            // Instant or a String.
            try {
                Instant.parse(value)
            } catch (e: Exception) {
                value
            }
        } else {
            value
        }
    }

    @Serializable
    data class StringArrayValue(val value: List<String>) : PLYUserAttributeValue() {
        /**
         * toTypedArray copies into a new array, so writes to the returned array leave the stored
         * list unchanged.
         */
        override fun value() = value.toTypedArray()
    }

    @Serializable
    data class IntArrayValue(val value: List<Int>) : PLYUserAttributeValue() {
        /**
         * This yields a boxed Array<Int>, not a primitive IntArray.
         */
        override fun value() = value.toTypedArray()
    }

    @Serializable
    data class FloatArrayValue(val value: List<Float>) : PLYUserAttributeValue() {
        override fun value() = value.toTypedArray()
    }

    @Serializable
    data class BooleanArrayValue(val value: List<Boolean>) : PLYUserAttributeValue() {
        override fun value() = value.toTypedArray()
    }

    /**
     * The result is untyped, so callers should consult type() before casting.
     */
    abstract fun value(): Any?

}
