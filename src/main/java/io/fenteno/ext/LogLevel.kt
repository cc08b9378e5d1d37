/*
 * Two log levels; PLYLogger maps them to Log.d and Log.e.
 */
package io.fenteno.ext

enum class LogLevel {
    DEBUG, ERROR
}
