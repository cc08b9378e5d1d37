/*
 * Sealed tags choosing whether getAs and readAs return a File, Bitmap or ByteArray.
 */
package app.imagecache

import android.graphics.Bitmap
import java.io.File

sealed class ResultType<out A> {

    object FileType : ResultType<File>()
    object BitmapType : ResultType<Bitmap>()
    object ByteArrayType : ResultType<ByteArray>()
}
