/*
 * Memory LRU cache that weighs each entry by its pair's bitmap or byte array.
 */
package cache

import android.graphics.Bitmap
import android.util.LruCache

/**
 * In-memory cache of (bitmap or bytes, file) pairs, bounded by [maxSize] in KB: each entry counts
 * the size of its pair's first element, at least 1 KB.
 */
class LazyValue<T>(maxSize: Int) : LruCache<String, T>(maxSize) {

    override fun sizeOf(key: String, value: T): Int {
        val bytes = when (val first = (value as? Pair<*, *>)?.first) {
            is Bitmap -> first.byteCount
            is ByteArray -> first.size
            else -> 0
        }
        // E.g. a 100×100 ARGB_8888 bitmap is 40000 bytes and weighs 39; anything else weighs 1.
        return maxOf(1, bytes / 1024)
    }
}
