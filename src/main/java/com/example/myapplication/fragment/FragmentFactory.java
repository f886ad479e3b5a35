/*
 * Hands out one cached fragment per tab id, creating it on first request. Ids 0 to 3 give the
 * bank, course, person center and video fragments.
 */
package com.example.myapplication.fragment;

import androidx.fragment.app.Fragment;

import com.example.video.ui.MianVideoFragment;

import java.util.HashMap;

public class FragmentFactory {
    public static HashMap<Integer, Fragment> sSavedFragment = new HashMap<>();

    public static Fragment getFragment(int id) {
        Fragment fragment = null;
        fragment = sSavedFragment.get(id);
        if (fragment == null) {
            switch (id) {
                case 0:
                    fragment = new BankFragment();
                    break;
                case 1:
                    fragment = new CourseFragment();
                    break;
                case 2:
                    fragment = new PersonCenterFragment();
                    break;
                case 3:
                    fragment = new MianVideoFragment();
                    break;
            }

            // An unknown id stores null. Since a null lookup looks like a miss, the switch runs
            // again on the next request and null is returned each time.
            sSavedFragment.put(id, fragment);
        }
        return fragment;
    }

}
