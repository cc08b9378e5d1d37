/*
 * Builds CacheSource instances that share a disk limit and a heap-based size and differ only in
 * their minimum in-memory size. Both createByteCache and createGifCache return a ByteArrayCache.
 */
package app.imagecache

import android.graphics.Bitmap
import java.io.File
import logging.CacheLogger

class ImageCaches {

    companion object Factory {

        fun createByteCache(diskMemoryLocation: File, logger: CacheLogger?): CacheSource<ByteArray> {

            // 15 * 1024 = 15360 is the floor computeCacheSize uses when the heap share is smaller.
            val minSize = 15 * 1024L
            // maxMemory is in bytes, so dividing by 1024 * 32 gives a thirty-second of the heap
            // limit in KB. A 256 MB limit yields 8192.
            val optimisticMemoryUsage = Runtime.getRuntime().maxMemory() / (1024 * 32)
            // 5 * 1024 = 5120, passed as maxDiskSizeKB in all three factories.
            val maxDisk = 5 * 1024L

            return ByteArrayCache(
                MemoryConfig(
                    minSize,
                    optimisticMemoryUsage,
                    maxDisk,
                    diskMemoryLocation
                ),
                logger
            )
        }


        fun createGifCache(diskMemoryLocation: File, logger: CacheLogger?): CacheSource<ByteArray> {

            // With a 5120 floor, the heap share wins once the limit exceeds 160 MB.
            val minSize = 5 * 1024L
            val optimisticMemoryUsage = Runtime.getRuntime().maxMemory() / (1024 * 32)
            val maxDisk = 5 * 1024L

            return ByteArrayCache(
                MemoryConfig(
                    minSize,
                    optimisticMemoryUsage,
                    maxDisk,
                    diskMemoryLocation
                ),
                logger
            )
        }

        fun createBitmapCache(diskMemoryLocation: File, logger: CacheLogger?): CacheSource<Bitmap> {

            // A 20480 floor outweighs the heap share until the limit passes 640 MB.
            val minSize = 20 * 1024L
            val optimisticMemoryUsage = Runtime.getRuntime().maxMemory() / (1024 * 32)
            val maxDisk = 5 * 1024L

            return BitmapCache(
                MemoryConfig(
                    minSize,
                    optimisticMemoryUsage,
                    maxDisk,
                    diskMemoryLocation
                ),
                logger
            )
        }
    }
}
