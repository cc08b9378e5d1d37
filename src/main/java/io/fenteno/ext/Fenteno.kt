/*
 * Public entry point of the SDK. start wires the context and URL into PLYManager, counts a
 * session, then launches a coroutine that loads stored data and fetches subscriptions and campaign
 * data over HTTP. The other members read products from the backend or forward attribute calls to
 * user-data storage. start must come first, since storage needs the context it sets.
 */
package io.fenteno.ext

import android.content.Context
import io.fenteno.common.PLYCoroutineScope
import io.fenteno.managers.PLYCampaignManager
import io.fenteno.managers.PLYManager
import io.fenteno.managers.PLYSessionManager
import io.fenteno.models.PLYProduct
import io.fenteno.network.PLYJsonProvider
import io.fenteno.storage.userData.PLYUserAttributeValue
import io.fenteno.storage.userData.PLYUserDataStorage
import io.fenteno.storage.userSubscriptions.PLYUserSubscriptions
import io.fenteno.storage.userSubscriptions.PLYUserSubscriptionsStorage
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.decodeFromStream

object Fenteno : PLYCoroutineScope {

    /**
     * A supervisor job, so one failed child coroutine does not cancel the scope or later starts.
     */
    override val job = SupervisorJob()

    var userAttributeListener: UserAttributeListener? = null

    /**
     * Starts the SDK against the backend at [apiUrl]: counts an app session, loads what is stored,
     * then stores the user's subscriptions and runs the app-start campaigns from the backend. A
     * failed backend call is logged and leaves what is stored as it is.
     */
    fun start(context: Context, apiUrl: String): Job {
        // Set before newAppSession, which builds PLYManager.storage from this context on first
        // use.
        PLYManager.safeContext = context.applicationContext
        PLYManager.apiUrl = apiUrl
        // Counted synchronously, so the session counts even when every fetch below fails.
        PLYSessionManager.newAppSession()

        return launch {
            // Stored data loads before the fetch, so fetched subscriptions replace what was
            // loaded.
            PLYUserDataStorage.loadUserData()
            PLYUserSubscriptionsStorage.loadUserSubscriptions()

            runCatching {
                val userSubscriptions = get<PLYUserSubscriptions>("subscriptions")
                userSubscriptions.fetchPlansAndProducts()
                PLYUserSubscriptionsStorage.setActiveSubscriptions(userSubscriptions.activeSubscriptions)
                PLYUserSubscriptionsStorage.setExpiredSubscriptions(userSubscriptions.expiredSubscriptions)
            }.onFailure {
                PLYLogger.internalLog("Failed to fetch the user's subscriptions", it, LogLevel.ERROR)
            }

            // A separate runCatching, so a failed subscription fetch still lets the campaigns run.
            runCatching {
                PLYCampaignManager.processEvent(PLYEvent.AppStarted, get("triggers"), get("campaigns"))
            }.onFailure {
                PLYLogger.internalLog("Failed to process the app-start campaigns", it, LogLevel.ERROR)
            }
        }
    }

    /**
     * Makes a new request on every call; network or decode errors reach the caller.
     */
    suspend fun allProducts(): List<PLYProduct> = get("products")

    fun setUserAttribute(key: String, value: PLYUserAttributeValue) = PLYUserDataStorage.setUserAttribute(key, value)

    fun userAttribute(key: String): Any? = PLYUserDataStorage.getUserAttribute(key)

    fun userAttributes(): Map<String, Any> = PLYUserDataStorage.getUserAttributes()

    fun clearUserAttribute(key: String) = PLYUserDataStorage.removeUserAttribute(key)

    fun clearUserAttributes() = PLYUserDataStorage.clearUserAttributes()

    private suspend inline fun <reified T> get(path: String): T = withContext(Dispatchers.IO) {
        URL("${PLYManager.apiUrl}/$path").openStream().use { PLYJsonProvider.json.decodeFromStream<T>(it) }
    }
}
