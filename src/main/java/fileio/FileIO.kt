package fileio

import java.io.File

/**
 * The file's bytes, or null when it is empty or can't be read.
 */
fun File.readFileBytes(): ByteArray? = runCatching { readBytes() }.getOrNull()?.takeIf { it.isNotEmpty() }
