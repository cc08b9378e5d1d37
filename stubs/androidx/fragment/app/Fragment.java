/*
 * Stand-in for androidx.fragment's Fragment, which no registry here serves.
 */
package androidx.fragment.app;

/**
 * Empty here, unlike androidx's Fragment with its lifecycle, views and arguments.
 */
public class Fragment {
}
