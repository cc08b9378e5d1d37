package fileutils

import java.io.File

/**
 * An existing, non-empty regular file.
 */
fun File.isValidFile(): Boolean = isFile && length() > 0
