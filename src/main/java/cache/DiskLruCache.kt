/*
 * Maps string keys to files in one folder through an access-ordered index. After each write, it
 * deletes least recently used files until the indexed total fits the limit. All public methods are
 * synchronized on the cache.
 */
package cache

import java.io.File
import java.net.URLEncoder
import logging.CacheLogger

/**
 * Keeps one file per key in [directory]; while the folder holds more than [maxSizeKB], the least
 * recently used files are removed.
 */
class DiskLruCache(
    private val directory: File,
    private val maxSizeKB: Int,
    private val logger: CacheLogger?
) {

    // File name to file, least recently used first.
    private val files = LinkedHashMap<String, File>(16, 0.75f, true)

    init {
        directory.mkdirs()
        // Seeded oldest-modified first, so files from an earlier run are evicted before new ones.
        directory.listFiles()?.sortedBy { it.lastModified() }?.forEach { files[it.name] = it }
    }

    @Synchronized
    fun get(key: String): File? = files[fileName(key)]?.takeIf { it.exists() }

    @Synchronized
    fun put(key: String, bytes: ByteArray): File {
        val file = File(directory, fileName(key))
        file.writeBytes(bytes)
        files[file.name] = file
        trim()
        return file
    }

    private fun trim() {
        var size = files.values.sumOf { it.length() }
        val iterator = files.values.iterator()
        // E.g. 5000 KB gives 5,120,000 bytes: three 2 MB files total 6,291,456, so the eldest goes
        // and 4,194,304 stays.
        while (size > maxSizeKB * 1024L && iterator.hasNext()) {
            val eldest = iterator.next()
            size -= eldest.length()
            eldest.delete()
            iterator.remove()
            logger?.log("Disk cache:: removed ${eldest.name}, size = ${size / 1024} KB of $maxSizeKB KB")
        }
    }

    private fun fileName(key: String) = URLEncoder.encode(key, "UTF-8")
}
