/*
 * Stand-in for androidx.fragment's FragmentActivity, which no registry here serves: an activity
 * with its own fragment manager.
 */
package androidx.fragment.app;

import android.app.Activity;

/**
 * Extends Activity directly; androidx's FragmentActivity extends ComponentActivity.
 */
public class FragmentActivity extends Activity {

    private final FragmentManager fragmentManager = new FragmentManager();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}
