/*
 * Shared JSON instance that skips keys the models don't declare.
 */
package io.fenteno.network

import kotlinx.serialization.json.Json

object PLYJsonProvider {
    val json = Json { ignoreUnknownKeys = true }
}
