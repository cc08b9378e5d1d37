/*
 * Fragment activity that hooks a listener onto its back stack and offers R to finish itself when
 * the stack is empty.
 */
package io.fenteno.fenteno_flutter;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import app.subscriptions.SubscriptionsFragmentListener;

/** The subscriptions screen; it closes once its back stack is empty. */
public class PLYSubscriptionsActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().addOnBackStackChangedListener(new SubscriptionsFragmentListener(this));
    }

    public static void R(PLYSubscriptionsActivity activity) {
        // Any remaining entry keeps the screen open; only an empty stack finishes it.
        if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            activity.finish();
        }
    }
}
