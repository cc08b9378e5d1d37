/*
 * Tests the image cache pair and the bitmap converters under Robolectric, collecting cache log
 * messages in a list so they can be counted.
 */
package app.imagecache

import android.graphics.Bitmap
import java.io.File
import logging.CacheLogger
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageCachesTest {

    @get:Rule
    val temp = TemporaryFolder()

    private val messages = mutableListOf<String>()
    private val logger = object : CacheLogger {
        override fun log(message: String) {
            messages += message
        }
    }

    @Test
    fun bitmapCacheHandsOutOneMemoryAndOneDiskCacheThatDropsTheLeastRecentlyUsedFile() {
        val cache = ImageCaches.createBitmapCache(temp.root, logger)

        val pairs = cache.getPairCache()
        // Repeated calls must hand back the same instance, and exactly one Image cache:: message
        // is logged by then.
        assertSame(pairs, cache.getPairCache())
        assertEquals(1, messages.count { it.startsWith("Image cache::") })
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        pairs.put("image", bitmap to File(temp.root, "image"))
        assertSame(bitmap, pairs.get("image")?.first)
        // 40000 bytes of 100×100 ARGB_8888 pixels weigh 40000 / 1024 = 39.
        assertEquals(40000 / 1024, pairs.size())

        val disk = cache.getMemoryCache()
        assertSame(disk, cache.getMemoryCache())
        val twoMegabytes = ByteArray(2048 * 1024) { 7 }
        // Keys are URLs; the cache stores them under encoded file names.
        val first = disk.put("https://example.com/a.png", twoMegabytes)
        val second = disk.put("https://example.com/b.png", twoMegabytes)
        // Reading a makes b the least recently used file.
        assertArrayEquals(twoMegabytes, disk.get("https://example.com/a.png")!!.readBytes())
        // The third 2048 KB file evicts only b, so the limit is at least 4096 KB and below 6144
        // KB.
        disk.put("https://example.com/c.png", twoMegabytes)

        assertNull(disk.get("https://example.com/b.png"))
        assertFalse(second.exists())
        assertEquals(first, disk.get("https://example.com/a.png"))
        assertEquals(1, messages.count { it.startsWith("Disk cache:: removed") })
    }

    @Test
    fun convertersTurnABitmapIntoPngBytesAndFilesBack() {
        val bytes = bitmapToBytes(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888))!!
        // A PNG file's signature has PNG in bytes 1 to 3.
        assertEquals("PNG", String(bytes, 1, 3))
        assertEquals(4, bytesToBitmap(bytes)!!.width)

        val file = temp.newFile("image.png").apply { writeBytes(bytes) }
        // The file round trip must give back the exact PNG bytes.
        assertArrayEquals(bytes, fileToBytes(file))
        assertEquals(3, fileToBitmap(file)!!.height)
    }

    @Test
    fun missingOrEmptyFilesGiveNull() {
        val missing = File(temp.root, "missing.png")
        val empty = temp.newFile("empty.png")

        // A missing file and an empty one must both give null, never an empty result.
        assertNull(fileToBitmap(missing))
        assertNull(fileToBitmap(empty))
        assertNull(fileToBytes(missing))
        assertNull(fileToBytes(empty))
    }
}
