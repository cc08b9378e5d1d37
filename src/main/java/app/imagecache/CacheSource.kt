/*
 * Contract supplying a LazyValue of value–file pairs and a DiskLruCache.
 */
package app.imagecache

import java.io.File
import cache.DiskLruCache
import cache.LazyValue

interface CacheSource<T> {

    fun getPairCache(): LazyValue<Pair<T, File>>
    fun getMemoryCache(): DiskLruCache
}
