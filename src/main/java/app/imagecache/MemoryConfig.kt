/*
 * Immutable sizes and directory from which each cache builds its stores.
 */
package app.imagecache

import java.io.File

data class MemoryConfig(
    val minInMemorySizeKB: Long,
    val optimistic: Long,
    val maxDiskSizeKB: Long,
    val diskDirectory: File,
)
