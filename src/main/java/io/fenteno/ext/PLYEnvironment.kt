/*
 * Serialized by constant name, so JSON carries PRODUCTION or SANDBOX.
 */
package io.fenteno.ext

import kotlinx.serialization.Serializable

@Serializable
enum class PLYEnvironment {
    PRODUCTION, SANDBOX
}
