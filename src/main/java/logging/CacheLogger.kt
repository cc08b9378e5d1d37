/*
 * Message sink; the disk cache prefixes its removal messages with Disk cache::.
 */
package logging

/**
 * Receives the caches' messages; the library's caller hands it in.
 */
interface CacheLogger {
    fun log(message: String)
}
