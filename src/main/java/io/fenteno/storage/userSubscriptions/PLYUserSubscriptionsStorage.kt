/*
 * Keeps the user's active and expired subscriptions in memory under one lock and persists them as
 * JSON in a "fenteno" folder. The folder sits in the app cache directory. loadUserSubscriptions
 * reads the file on the IO dispatcher and swaps in the decoded state only if no setter ran
 * meanwhile. Each setter replaces one list, bumps the update counter, pushes the list to the
 * session manager, schedules a save and records the last call date. save keeps only the newest
 * write pending, and close cancels the scope so no further saves run.
 */
package io.fenteno.storage.userSubscriptions

import io.fenteno.common.PLYCoroutineScope
import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYEnvironment
import io.fenteno.ext.PLYLogger
import io.fenteno.managers.PLYManager
import io.fenteno.managers.PLYSessionManager
import io.fenteno.models.PLYSubscriptionData
import io.fenteno.network.PLYJsonProvider
import io.fenteno.views.currentDate
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream

internal object PLYUserSubscriptionsStorage: PLYCoroutineScope {
    /**
     * A SupervisorJob keeps one failed save from cancelling the scope for later saves.
     */
    override val job = SupervisorJob()

    private val folder: File by lazy { File(PLYManager.safeContext?.cacheDir, "fenteno") }
    private val lock = Any()
    /**
     * Loading replaces this whole object, while the setters mutate its lists in place.
     */
    private var userSubscriptions = PLYUserSubscriptions()
    /**
     * Counts setter calls so a running load can tell whether the in-memory state changed while it
     * was reading.
     */
    private var updates = 0
    private const val FILE_NAME = "user_subscriptions_storage.json"
    private var saveJob: Job? = null

    suspend fun loadUserSubscriptions() = withContext(Dispatchers.IO) {
        try {
            if (!folder.exists())
                folder.mkdirs()
            val storeFile = File(folder, FILE_NAME)

            if (!storeFile.exists()) {
                storeFile.createNewFile()
            }
            // Snapshot taken before the read: if it is 3 and a setter moves it to 4 during
            // decoding, the loaded data is dropped.
            val updatesBefore = synchronized(lock) { updates }
            storeFile.inputStream().use { inputStream ->
                if (inputStream.available() > 0) {
                    // Assigned only after decoding succeeds, so a malformed file leaves the
                    // previous state in place. The lists are rebuilt before they are shared, and a
                    // setter that ran meanwhile holds newer data than the file, so it is kept.
                    val loaded = PLYJsonProvider.json.decodeFromStream<PLYUserSubscriptions>(inputStream)
                    try {
                        loaded.fetchPlansAndProducts()
                    } finally {
                        synchronized(lock) { if (updates == updatesBefore) userSubscriptions = loaded }
                    }
                    PLYLogger.internalLog("User subscriptions loaded successfully")
                }
            }
        } catch (e: Throwable) {
            // Errors are logged and not rethrown, so callers see normal completion with the
            // previous state kept.
            PLYLogger.internalLog("Failed to load user subscriptions from $FILE_NAME", e, LogLevel.ERROR)
        }
    }

    fun getActiveSubscriptions(): List<PLYSubscriptionData> {
        synchronized(lock) {
            // Returns a copy, so later clear and addAll calls do not change what the caller holds.
            return userSubscriptions.activeSubscriptions.toList()
        }
    }

    fun getExpiredSubscriptions(): List<PLYSubscriptionData> {
        synchronized(lock) {
            return userSubscriptions.expiredSubscriptions.toList()
        }
    }

    fun setActiveSubscriptions(subscriptions: List<PLYSubscriptionData>) {
        synchronized(lock) {
            userSubscriptions.activeSubscriptions.clear()
            userSubscriptions.activeSubscriptions.addAll(subscriptions)
            updates++
            PLYSessionManager.updateActiveSubscriptionsStorage(subscriptions)
            // The save coroutine takes the same lock, so it cannot write until this setter
            // releases it.
            save()

            // Any sandbox subscription clears the last call date
            if (subscriptions.any { it.data.environment == PLYEnvironment.SANDBOX }) {
                PLYManager.storage.lastCallSubscription = null
            } else {
                PLYManager.storage.lastCallSubscription = currentDate
            }
        }
    }

    fun setExpiredSubscriptions(subscriptions: List<PLYSubscriptionData>) {
        synchronized(lock) {
            userSubscriptions.expiredSubscriptions.clear()
            userSubscriptions.expiredSubscriptions.addAll(subscriptions)
            updates++
            PLYSessionManager.updateExpiredSubscriptionsStorage(subscriptions)
            save()

            // Any sandbox subscription clears the last call date
            if (subscriptions.any { it.data.environment == PLYEnvironment.SANDBOX }) {
                PLYManager.storage.lastCallSubscription = null
            } else {
                PLYManager.storage.lastCallSubscription = currentDate
            }
        }
    }

    private fun save() {
        // Cancelling the previous job collapses rapid successive setter calls into one write of
        // the latest state.
        saveJob?.cancel()
        saveJob = this.launch(Dispatchers.IO) {
            // Skips the write when the job was cancelled before its body started.
            if (!this.isActive) return@launch
            try {
                synchronized(lock) {
                    // Opening the stream truncates the file, and holding the lock means no setter
                    // changes the lists mid-encode.
                    FileOutputStream(File(folder, FILE_NAME)).use { stream ->
                        PLYJsonProvider.json.encodeToStream(userSubscriptions, stream)
                    }
                }
            } catch (e: Throwable) {
                PLYLogger.internalLog("Saving $FILE_NAME failed", e, LogLevel.ERROR)
            }
        }
    }

    fun close() {
        // Once the scope job is cancelled, coroutines launched by later save calls start already
        // cancelled and never write.
        job.cancel()
    }
}
