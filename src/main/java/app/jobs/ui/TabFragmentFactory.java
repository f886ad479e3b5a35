/*
 * Creates the tab fragments on first request and caches them by index, so later calls return the
 * same instance.
 */
package app.jobs.ui;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class TabFragmentFactory {
    /**
     * Static, so cached fragments live as long as the class.
     */
    public static HashMap<Integer, Fragment> fragmentCache = new HashMap<>();

    public static Fragment getFragment(int index) {
        Fragment fragment = fragmentCache.get(index);
        if (fragment == null) {
            // Only 0 and 1 build a fragment; any other index caches and returns null, and that
            // null entry makes each later call try again.
            switch (index) {
                case 0:
                    fragment = new EditJobFragment();
                    break;
                case 1:
                    fragment = new AddJobFragment();
                    break;
            }
            fragmentCache.put(index, fragment);
        }
        return fragment;
    }
}
