/*
 * Wraps two keys in a private preferences file named fenteno as typed properties.
 */
package io.fenteno.storage

import android.content.Context

/**
 * The SDK's settings, kept in the context's SharedPreferences.
 */
class PLYStorage(context: Context) {

    private val preferences = context.getSharedPreferences("fenteno", Context.MODE_PRIVATE)

    var lastCallSubscription: String?
        get() = preferences.getString(LAST_CALL_SUBSCRIPTION, null)
        set(value) = preferences.edit().putString(LAST_CALL_SUBSCRIPTION, value).apply()

    /**
     * Reads 0 when never stored.
     */
    var numberOfAppSessions: Int
        get() = preferences.getInt(NUMBER_OF_APP_SESSIONS, 0)
        set(value) = preferences.edit().putInt(NUMBER_OF_APP_SESSIONS, value).apply()

    private companion object {
        const val LAST_CALL_SUBSCRIPTION = "last_call_subscription"
        const val NUMBER_OF_APP_SESSIONS = "number_of_app_sessions"
    }
}
