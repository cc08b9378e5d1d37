/*
 * Runs the SDK end to end in one test: it serves stub files over HTTP, starts Fenteno against that
 * server, then prints the stored products, active subscriptions and a campaign's display count. It
 * ends by setting and clearing one attribute, so both listener callbacks print.
 */
package io.fenteno.example

import backend.BackendServer
import io.fenteno.ext.Fenteno
import io.fenteno.ext.UserAttributeListener
import io.fenteno.storage.userData.PLYUserAttributeSource
import io.fenteno.storage.userData.PLYUserAttributeType
import io.fenteno.storage.userData.PLYUserAttributeValue
import io.fenteno.storage.userData.PLYUserDataStorage
import io.fenteno.storage.userSubscriptions.PLYUserSubscriptionsStorage
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's example: starts the SDK against the backend stand-in serving stubs/data, and prints
 * what it stored. Robolectric gives it an Android application to run in.
 */
@RunWith(RobolectricTestRunner::class)
class FentenoExample {

    @Test
    fun run() = runBlocking {
        // Port 0 lets the system pick a free port; the URL below reads the real one back from the
        // server's address.
        val backend = BackendServer.start(File("stubs/data"), 0)
        Fenteno.userAttributeListener = object : UserAttributeListener {
            override fun onUserAttributeSet(
                key: String, type: PLYUserAttributeType, value: Any, source: PLYUserAttributeSource
            ) = println("User attribute set: $key = $value ($type, from $source)")

            override fun onUserAttributeRemoved(key: String, source: PLYUserAttributeSource) =
                println("User attribute removed: $key (from $source)")
        }

        // join waits for the launched fetch, so the reads below see the stored subscriptions.
        Fenteno.start(RuntimeEnvironment.getApplication(), "http://${backend.address.hostString}:${backend.address.port}").join()

        println("Products: " + Fenteno.allProducts().joinToString { "${it.name} (${it.plans.size} plans)" })
        PLYUserSubscriptionsStorage.getActiveSubscriptions().forEach {
            println("Active subscription ${it.data.id}: plan ${it.plan?.vendorId} of ${it.product?.name}")
        }
        // Prints null when welcome_offer has never been displayed.
        println("Campaign welcome_offer displayed ${PLYUserDataStorage.getCampaignEntity("welcome_offer")?.displayCount} time(s)")

        Fenteno.setUserAttribute("favourite_plan", PLYUserAttributeValue.StringValue("premium_yearly"))
        // Runs right after the set, so the listener prints one set and then one removal.
        Fenteno.clearUserAttribute("favourite_plan")
        backend.stop(0)
    }
}
