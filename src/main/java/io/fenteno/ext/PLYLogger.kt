/*
 * Writes SDK messages to Android's log under one tag, at debug level by default or at error level;
 * d is the debug shorthand.
 */
package io.fenteno.ext

import android.util.Log

object PLYLogger {

    private const val TAG = "Fenteno"

    fun d(message: String) = internalLog(message)

    fun internalLog(message: String, throwable: Throwable? = null, level: LogLevel = LogLevel.DEBUG) {
        when (level) {
            LogLevel.DEBUG -> Log.d(TAG, message, throwable)
            LogLevel.ERROR -> Log.e(TAG, message, throwable)
        }
    }
}
