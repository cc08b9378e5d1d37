package app.imagecache

import java.io.File
import kotlin.Pair
import cache.DiskLruCache
import cache.LazyValue

interface CacheSource<T> {

    fun getPairCache(): LazyValue<Pair<T, File>>
    fun getMemoryCache(): DiskLruCache
}
