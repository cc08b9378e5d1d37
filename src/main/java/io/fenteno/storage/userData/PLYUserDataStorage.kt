/*
 * Keeps the SDK's per-user history of screens, campaigns and placements, plus user attributes, in
 * memory and mirrors it to a JSON file in the cache folder. Until loadUserData runs, userData
 * holds a default PLYUserData, and a successful load replaces it with what is on disk. Each
 * mutator changes userData while holding its monitor and then calls save, which schedules a
 * background rewrite of the whole object. Readers take the same monitor. Attribute changes are
 * reported to Fenteno.userAttributeListener.
 */
package io.fenteno.storage.userData

import io.fenteno.common.PLYCoroutineScope
import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYEvent
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.Fenteno
import io.fenteno.managers.PLYManager
import io.fenteno.managers.PLYSessionManager
import io.fenteno.network.PLYJsonProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream

internal object PLYUserDataStorage : PLYCoroutineScope {

    private const val FILE_NAME = "user_data.json"

    /**
     * A SupervisorJob lets one child coroutine fail without cancelling its siblings; close cancels
     * it.
     */
    override val job: CompletableJob = SupervisorJob()

    /**
     * If no context is available the parent is null, and File falls back to the relative path
     * "fenteno".
     */
    internal val folder by lazy { File(PLYManager.safeContext?.cacheDir, "fenteno") }

    /**
     * Handle to the most recently scheduled write. Save cancels it before scheduling the next one,
     * so a burst of changes usually ends in one write of the latest state.
     */
    private var saveJob: Job? = null
    
    /**
     * Only loadUserData replaces this object; every mutator below edits its collections in place.
     */
    internal var userData: PLYUserData = PLYUserData()

    fun getUserData(): PLYUserData = userData

    /**
     * Runs on the IO dispatcher and creates the folder and file if they are missing, so the first
     * save has somewhere to write.
     */
    suspend fun loadUserData(): Unit = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            if (!folder.exists()) {
                folder.mkdirs()
            }

            val file = File(folder, FILE_NAME)

            if (!file.exists()) {
                file.createNewFile()
            }

            // A newly created file has no bytes, so decoding is skipped and userData keeps its
            // current value instead of failing on empty JSON.
            FileInputStream(file).use {
                if (it.available() > 0) {
                    userData = PLYJsonProvider.json.decodeFromStream<PLYUserData>(it)
                    PLYLogger.internalLog("User data loaded successfully")
                }
            }

        }.onFailure {
            // Any I/O or decoding error is only logged and userData is left unchanged, so callers
            // can't tell a failed load from an empty one.
            PLYLogger.internalLog("Failed to load user data from ${FILE_NAME}", it, LogLevel.ERROR)
        }
    }

    /**
     * Fire-and-forget: it returns at once and the write happens later on IO.
     */
    private fun save() {
        saveJob?.cancel()
        saveJob = launch(Dispatchers.IO) {
            // A job that is cancelled before it starts skips the write. Once the blocking stream
            // write has begun, cancellation does not stop it.
            if (!isActive) return@launch
            kotlin.runCatching {
                // Taking the mutators' monitor keeps the encoder from seeing a collection in
                // mid-change. FileOutputStream truncates the file, so each write replaces the
                // whole JSON document.
                synchronized(userData) {
                    FileOutputStream(File(folder, FILE_NAME)).use {
                        PLYJsonProvider.json.encodeToStream(userData, it)
                    }
                }
            }.onFailure {
                PLYLogger.internalLog("Saving $FILE_NAME failed", it, LogLevel.ERROR)
            }
        }
    }

    fun clearScreens() {
        synchronized(userData) {
            userData.screens.clear()

            // Save runs while the lock is still held; the launched job blocks on the same monitor
            // until this method returns, so the write includes this change.
            save()
        }
    }

    fun clearCampaigns() {
        synchronized(userData) {
            userData.campaigns.clear()

            save()
        }
    }

    fun clearUserAttributes() {
        synchronized(userData) {
            // Nothing is removed, notified or saved when the list is already empty.
            if (userData.userAttributes.isNotEmpty()) {
                // Snapshot taken before clearing so listeners can still be told which keys went
                // away.
                val removedAttributes = userData.userAttributes.toList()
                userData.userAttributes.clear()

                removedAttributes.forEach { attribute ->
                    attribute.value.value()?.let {
                        Fenteno.userAttributeListener?.onUserAttributeRemoved(
                            attribute.key, PLYUserAttributeSource.CLIENT)
                    }
                }

                save()
            }
        }
    }

    fun onCampaignDisplayed(event: PLYEvent, currentDate: String) {
        val campaignId = event.properties.internalCampaignId

        // Returns before taking the lock, so no write is scheduled for an event without a campaign
        // id.
        if (campaignId == null) {
            PLYLogger.internalLog("Failed to upsert campaign entity for viewing: campaignId is null.")
            return
        }

        synchronized(userData) {
            // Read inside the lock so the session count stored matches the moment of this upsert.
            val appSessions = PLYSessionManager.getNumberOfAppSessions()

            val storedCampaignEntity = userData.campaigns[campaignId]

            // Upsert: an existing entry is passed to updatedCampaignEntityFromEvent, otherwise a
            // new entity is built. For example, the first display of campaign "c1" creates its
            // entry, and the second updates it.
            val updatedCampaignEntity = storedCampaignEntity
                ?.let { campaign ->
                    PLYCampaignEntity.updatedCampaignEntityFromEvent(
                        entity = campaign,
                        event = event,
                        date = currentDate,
                        appSessions = appSessions
                    )
                }
                ?: PLYCampaignEntity.newCampaignEntityFromEvent(event, currentDate, appSessions)

            userData.campaigns[campaignId] = updatedCampaignEntity

            save()
        }
    }

    /**
     * Screen and placement are upserted independently. A missing id for one is logged and the
     * other is still updated.
     */
    fun onPresentationDisplayed(event: PLYEvent, currentDate: String) {
        synchronized(userData) {
            val screenId = event.properties.internalPresentationId

            if (screenId == null) {
                PLYLogger.internalLog("Failed to upsert screen entity for viewing: event's presentation id is null.")
            } else {
                val appSessions = PLYSessionManager.getNumberOfAppSessions()

                val storedScreenEntity = userData.screens[screenId]

                val updatedScreenEntity = storedScreenEntity?.let { entity->
                    PLYScreenEntity.updatedScreenEntityFromEvent(
                        entity, event, currentDate, appSessions
                    )
                } ?: PLYScreenEntity.newScreenEntityFromEvent(event, currentDate, appSessions)

                userData.screens[screenId] = updatedScreenEntity
            }

            val placementId = event.properties.internalPlacementId

            if (placementId == null) {
                PLYLogger.internalLog("Failed to upsert placement entity for viewing: event's placement id is null.")
            } else {
                val storedPlacementEntity =  userData.placements[placementId]

                val updatedPlacementEntity = storedPlacementEntity?.let { entity ->
                    PLYPlacementEntity.updatedPlacementEntityFromEvent(entity, event, currentDate)
                } ?: PLYPlacementEntity.newPlacementEntityFromEvent(event, currentDate)

                userData.placements[placementId] = updatedPlacementEntity
            }

            // Reached even when both ids are null, so a write is scheduled with no change.
            save()
        }
    }

    /**
     * Unlike onPresentationDisplayed, this only updates existing entries. A close for an unseen
     * screen or placement is logged and creates nothing.
     */
    fun onPresentationClosed(event: PLYEvent, currentDate: String) {
        synchronized(userData) {
            val screenId = event.properties.internalPresentationId

            if (screenId == null) {
                PLYLogger.internalLog("Failed to update screen entity for dismissal: event's presentation id is null.")
            } else {
                userData.screens[screenId]?.let { entity ->
                    userData.screens[screenId] = PLYScreenEntity.updatedScreenEntityFromEvent(
                        entity, event, currentDate, PLYSessionManager.getNumberOfAppSessions()
                    )
                }
                    ?: PLYLogger.internalLog("Failed to update screen entity for dismissal: couldn't find an existing screen entity with presentation id: $screenId.")
            }

            val placementId = event.properties.internalPlacementId

            if (placementId == null) {
                PLYLogger.internalLog("Failed to update placement entity for dismissal: event's placement id is null.")
            } else {
                userData.placements[placementId]?.let { entity ->
                    userData.placements[placementId] =
                        PLYPlacementEntity.updatedPlacementEntityFromEvent(
                            entity, event, currentDate
                        )
                }
                    ?: PLYLogger.internalLog("Failed to update placement entity for dismissal: couldn't find an existing placement entity with placement id: $placementId.")
            }

            save()
        }
    }

    fun onPresentationDestroyed(
        presentationId: String,
        placementId: String?,
        currentDate: String,
    ) {
        synchronized(userData) {
            // Dismissal is counted here directly rather than through the entity helpers. For
            // example, a screen with dismissCount 2 and firstDismissDate D1, destroyed at D2,
            // becomes count 3 with first D1 and last D2.
            userData.screens[presentationId]?.let { screen ->
                userData.screens[presentationId] = screen.copy(
                    firstDismissDate = screen.firstDismissDate ?: currentDate,
                    lastDismissDate = currentDate,
                    dismissCount = screen.dismissCount + 1,
                )
            } ?: PLYLogger.internalLog("Failed to update screen entity on destroy: couldn't find an existing screen entity with presentation id: $presentationId.")

            if (placementId == null) {
                PLYLogger.internalLog("Failed to update placement entity on destroy: placement id is null.")
            } else {
                // Only dismissCount changes on the placement; its dates are left as they were.
                userData.placements[placementId]?.let { placement ->
                    userData.placements[placementId] = placement.copy(
                        dismissCount = placement.dismissCount + 1
                    )
                } ?: PLYLogger.internalLog("Failed to update placement entity on destroy: couldn't find an existing placement entity with placement id: $placementId.")
            }

            save()
        }
    }

    fun updateConvertedScreenEntity(
        presentationId: String,
        placementId: String?,
        currentDate: String
    ) {
        synchronized(userData) {
            // convertedDates keeps every conversion: adding to a list with one date yields a new
            // list with two, in call order.
            userData.screens[presentationId]?.let { screen ->
                userData.screens[presentationId] = screen.copy(
                    convertedDates = screen.convertedDates + currentDate
                )
            } ?: PLYLogger.internalLog("Failed to update screen entity for conversion: couldn't find an existing screen entity with presentation id: $presentationId.")

            if (placementId == null) {
                PLYLogger.internalLog("Failed to update placement entity for conversion: placement id is null.")
            } else {
                // A placement keeps only the most recent conversion date, overwriting any earlier
                // one.
                userData.placements[placementId]?.let { placement ->
                    userData.placements[placementId] = placement.copy(
                        lastConvertedDate = currentDate
                    )
                } ?: PLYLogger.internalLog("Failed to update placement entity for conversion: couldn't find an existing placement entity with placement id: $placementId.")
            }

            save()
        }
    }

    /**
     * Returns the stored instance under the lock. Updates elsewhere store copies rather than
     * editing an entity in place.
     */
    fun getScreenEntity(screenId: String): PLYScreenEntity? {
        return synchronized(userData) {
            userData.screens[screenId]
        }
    }

    /**
     * Keyed by the entity's internalId, so it replaces any entry with that id without merging
     * fields.
     */
    fun setScreenEntity(screen: PLYScreenEntity) {
        synchronized(userData) {
            userData.screens[screen.internalId] = screen
            save()
        }
    }

    fun getCampaignEntity(campaignId: String): PLYCampaignEntity? {
        return synchronized(userData) {
            userData.campaigns[campaignId]
        }
    }

    fun setCampaignEntity(campaign: PLYCampaignEntity) {
        synchronized(userData) {
            userData.campaigns[campaign.internalCampaignId] = campaign
            save()
        }
    }

    /**
     * Builds a new map under the lock, skipping attributes whose value() is null. Because
     * setUserAttribute keeps one entry per key, no key collides in toMap.
     */
    fun getUserAttributes(): Map<String, Any> {
        return synchronized(userData) {
            userData.userAttributes.mapNotNull { attribute ->
                attribute.value.value()?.let { attribute.key to it }
            }.toMap()
        }
    }

    fun getUserAttribute(key: String): Any? {
        return synchronized(userData) {
            userData.userAttributes.firstOrNull { it.key == key }?.value?.value()
        }
    }

    fun setUserAttribute(key: String, value: PLYUserAttributeValue, source: PLYUserAttributeSource = PLYUserAttributeSource.CLIENT) {
        synchronized(userData) {
            // Drops the existing entry for this key, if any, before appending. This keeps keys
            // unique and moves the updated key to the end of the list.
            userData.userAttributes.firstOrNull {
                it.key == key
            }?.let {
                userData.userAttributes.remove(it)
            }

            userData.userAttributes.add(PLYUserAttribute(key, value))

            // The value is stored even when value() is null, but the listener is only called for a
            // non-null value. It runs while the lock is held.
            value.value()?.let {
                Fenteno.userAttributeListener?.onUserAttributeSet(
                    key, value.type(), it, source)
            }

            save()
        }
    }

    /**
     * Nothing is notified or saved for an unknown key.
     */
    fun removeUserAttribute(key: String, source: PLYUserAttributeSource = PLYUserAttributeSource.CLIENT) {
        synchronized(userData) {
            val attribute = userData.userAttributes.firstOrNull { it.key == key }

            if (attribute != null) {
                userData.userAttributes.remove(attribute)

                // Unlike clearUserAttributes, this notifies without checking value(), and passes
                // the caller's source.
                Fenteno.userAttributeListener?.onUserAttributeRemoved(attribute.key, source)

                save()
            }
        }
    }

    /**
     * Only the scope's job is cancelled. userData stays in memory, and no final write is scheduled
     * first.
     */
    fun close() {
        job.cancel()
    }
}
