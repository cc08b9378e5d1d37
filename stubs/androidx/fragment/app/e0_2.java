/*
 * Stand-in for androidx.fragment's shrunk helper holding FragmentManager.l_2's default bodies,
 * which do nothing.
 */
package androidx.fragment.app;

import g.b_2;

public final class e0_2 {

    private e0_2() {
    }

    public static void a(FragmentManager.l_2 listener) {
    }

    public static void b(FragmentManager.l_2 listener, Fragment fragment, boolean pop) {
    }

    public static void c(FragmentManager.l_2 listener, b_2 event) {
    }

    public static void d(FragmentManager.l_2 listener, Fragment fragment, boolean pop) {
    }
}
