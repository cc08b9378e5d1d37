/*
 * Fragment manager callbacks arrive here; four are forwarded unchanged, with this listener as
 * first argument, to static helpers on e0_2, and only e() reaches the subscriptions activity held
 * since construction.
 */
package app.subscriptions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.e0_2;

import g.b_2;

import io.fenteno.fenteno_flutter.PLYSubscriptionsActivity;

public final class SubscriptionsFragmentListener implements FragmentManager.l_2 {

    /**
     * Set once in the constructor and passed to R on every e() call; nothing here checks it for
     * null.
     */
    public final PLYSubscriptionsActivity activity;

    public SubscriptionsFragmentListener(PLYSubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Fragment fragment, boolean pop) {
        e0_2.b(this, fragment, pop);
    }

    @Override
    public void b(b_2 event) {
        e0_2.c(this, event);
    }

    @Override
    public void c(Fragment fragment, boolean pop) {
        e0_2.d(this, fragment, pop);
    }

    @Override
    public void d() {
        e0_2.a(this);
    }

    // Hands the change over to the activity.
    @Override
    public final void e() {
        // The activity goes in as an argument to a static method rather than being the receiver of
        // the call.
        PLYSubscriptionsActivity.R(activity);
    }
}
