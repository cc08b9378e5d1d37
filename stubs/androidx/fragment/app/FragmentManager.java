/*
 * Stand-in for androidx.fragment's FragmentManager, which no registry here serves, under the shrunk
 * names the project's listener uses: a back stack of fragments that calls e() on every registered
 * listener when it changes.
 */
package androidx.fragment.app;

import g.b_2;
import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    /** The back-stack listener; e() is told of each change. */
    public interface l_2 {
        void a(Fragment fragment, boolean pop);

        void b(b_2 event);

        void c(Fragment fragment, boolean pop);

        void d();

        void e();
    }

    private final List<Fragment> backStack = new ArrayList<>();
    private final List<l_2> listeners = new ArrayList<>();

    public void addOnBackStackChangedListener(l_2 listener) {
        listeners.add(listener);
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    public void addToBackStack(Fragment fragment) {
        backStack.add(fragment);
        backStackChanged();
    }

    /**
     * Pops and notifies listeners at once, unlike androidx, where popBackStack only enqueues the
     * pop to run later on the main thread.
     */
    public void popBackStack() {
        if (!backStack.isEmpty()) {
            backStack.remove(backStack.size() - 1);
            backStackChanged();
        }
    }

    private void backStackChanged() {
        for (l_2 listener : new ArrayList<>(listeners)) {
            listener.e();
        }
    }
}
