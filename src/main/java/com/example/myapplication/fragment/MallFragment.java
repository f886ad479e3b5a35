/*
 * Empty AndroidX Fragment subclass; all behavior is inherited unchanged from Fragment.
 */
package com.example.myapplication.fragment;

import androidx.fragment.app.Fragment;

public class MallFragment extends Fragment {
}
