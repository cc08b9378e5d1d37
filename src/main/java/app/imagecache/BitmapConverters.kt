/*
 * Function values that convert between files, byte arrays and Bitmap objects, decoding with
 * BitmapFactory and encoding as PNG.
 */
package app.imagecache

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import fileutils.isValidFile
import java.io.ByteArrayOutputStream
import java.io.File
import fileio.readFileBytes

/** bitmap file converters **/

/**
 * reads bitmap bytes from disk
 * */
val fileToBytes: (File?) -> ByteArray? = { it?.readFileBytes() }

/**
 * reads bitmap object from file
 * */
val fileToBitmap: (File?) -> Bitmap? = {
    if (it != null && it.isValidFile()) BitmapFactory.decodeFile(it.absolutePath) else null
}

/**
 * decodes a bitmap from given [ByteArray]
 * */
val bytesToBitmap: (ByteArray) -> Bitmap? = { BitmapFactory.decodeByteArray(it, 0, it.size) }

/**
 * creates PNG byte array from given bitmap
 * */
val bitmapToBytes: (Bitmap) -> ByteArray? = { it: Bitmap? ->
    if (it != null) {
        // An in-memory buffer, so no file is touched while encoding.
        val stream = ByteArrayOutputStream()
        // The PNG bytes land in the stream, whose contents become the result on the next line.
        it.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.toByteArray()
    } else {
        null
    }
}
