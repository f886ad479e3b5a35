/*
 * Extends the state-saving fragment pager adapter so callers can reach the live fragment at a page
 * position: instantiateItem records what the superclass returns, destroyItem removes it, and
 * getFragment reads that record.
 */
package com.example.myapplication.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * viewpager adapter works with fragment lifecycle
 */
public abstract class FragmentStatePagerAdapterCompat extends FragmentStatePagerAdapter {

    private SparseArray<Fragment> fragments;

    /**
     * Constructor
     *
     * @param fm {@link FragmentManager}
     */
    public FragmentStatePagerAdapterCompat(FragmentManager fm) {
        super(fm);
        fragments = new SparseArray<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        fragments.remove(position);
    }

    /**
     * Returns null for any position not yet instantiated or already destroyed.
     */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        Fragment f = (Fragment) super.instantiateItem(container, position);
        // Keyed by position, so this replaces any earlier entry for the same page, including a
        // fragment the superclass hands back rather than creates.
        fragments.put(position, f);
        return f;
    }

}
