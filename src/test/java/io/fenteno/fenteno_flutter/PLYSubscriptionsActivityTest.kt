/*
 * Checks under Robolectric that PLYSubscriptionsActivity finishes itself once its fragment back
 * stack empties: after create() and two pushed fragments, the first pop must leave it running and
 * the second must mark it finishing.
 */
package io.fenteno.fenteno_flutter

import androidx.fragment.app.Fragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PLYSubscriptionsActivityTest {

    @Test
    fun theActivityFinishesOnceItsBackStackIsEmpty() {
        val activity = Robolectric.buildActivity(PLYSubscriptionsActivity::class.java).create().get()
        val fragments = activity.supportFragmentManager
        fragments.addToBackStack(Fragment())
        fragments.addToBackStack(Fragment())

        fragments.popBackStack()
        assertFalse(activity.isFinishing)
        fragments.popBackStack()
        assertTrue(activity.isFinishing)
    }
}
