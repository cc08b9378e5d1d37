/*
 * Declares a key-based store that links each value of type T to a File. Entries go in as raw bytes
 * or as ready pairs. They come back as the pair or, through a ResultType, as a File, Bitmap or
 * ByteArray. Lookup results are nullable, and putPair reports its outcome as a Boolean.
 */
package app.imagecache

import java.io.File

/**
 * T is the stored value type. getAs and readAs take their return type A from the ResultType object
 * passed in, not from T.
 */
interface FileCache<T> {

    /**
     * returns the file associated with given key
     *
     * @param key the key
     * */
    fun getFile(key: String): File?

    /**
     * stores given [bytes] under [key] and returns the file
     *
     * @param key the key
     * */
    fun putBytes(key: String, bytes: ByteArray): File

    /**
     * stores given [pair] under [key]
     *
     * @param key the key
     * */
    fun putPair(key: String, pair: Pair<T, File>): Boolean

    /**
     * reads the pair of given [key]
     *
     * @param key the key of image / bytes
     * */
    fun readPair(key: String): Pair<T, File>?

    /**
     * returns whether an entry exists for given [key]
     * */
    fun contains(key: String): Boolean

    /**
     * returns the pair of given [key]
     * */
    fun getPair(key: String): Pair<T, File>?

    /**
     * returns the entry of given [key] as the desired return type
     *
     * @param key the key of the image / bytes
     * @param resultType see [ResultType]
     * */
    fun<A> getAs(key: String, resultType: ResultType<A>): A?

    /**
     * reads the entry of given [key] as the desired return type
     *
     * @param key the key of image / bytes
     * @param resultType see [ResultType]
     * */
    fun<A> readAs(key: String, resultType: ResultType<A>): A?
}
