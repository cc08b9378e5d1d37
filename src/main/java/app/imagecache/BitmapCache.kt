/*
 * Lazily builds the two stores behind a Bitmap CacheSource, each at most once per instance. The
 * DiskLruCache takes its directory and size from MemoryConfig, and the LazyValue takes its size
 * from computeCacheSize. Each getter has its own lock, so the two never block each other.
 */
package app.imagecache

import android.graphics.Bitmap
import java.io.File
import kotlin.math.max
import logging.CacheLogger
import cache.DiskLruCache
import cache.LazyValue

class BitmapCache(
    val config: MemoryConfig,
    val logger: CacheLogger?
) : CacheSource<Bitmap> {

    private val memoryLock = Any()
    @Volatile private var memoryCache: DiskLruCache? = null

    override fun getMemoryCache(): DiskLruCache {
        // The unlocked check keeps later calls lock-free, and the second check inside the lock
        // stops two racing threads from both constructing. The field is only assigned here, so the
        // !! below cannot fail.
        if (memoryCache == null) {
            synchronized(memoryLock) {
                if (memoryCache == null) {

                    memoryCache = DiskLruCache(
                        config.diskDirectory,
                        config.maxDiskSizeKB.toInt(),
                        logger
                    )
                }
            }
        }
        return memoryCache!!
    }

    private val pairLock = Any()
    @Volatile private var pairCache: LazyValue<Pair<Bitmap, File>>? = null

    override fun getPairCache(): LazyValue<Pair<Bitmap, File>> {
        if (pairCache == null) {
            synchronized(pairLock) {
                if (pairCache == null) {
                    pairCache = LazyValue(computeCacheSize())
                }
            }
        }
        return pairCache!!
    }

    fun computeCacheSize(): Int {

        // With a 256 MB heap, optimistic is 8192, below the 20480 floor from createBitmapCache, so
        // 20480 is selected.
        val cacheSize = max(config.optimistic, config.minInMemorySizeKB).toInt()

        logger?.log(
            """Image cache:: max-mem/1024 = ${config.optimistic}, minCacheSize = ${config.minInMemorySizeKB}, selected = $cacheSize"""
        )

        return cacheSize
    }
}
