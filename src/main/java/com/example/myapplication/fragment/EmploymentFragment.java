/*
 * Declares an empty fragment with no layout or behaviour of its own.
 */
package com.example.myapplication.fragment;

import androidx.fragment.app.Fragment;

public class EmploymentFragment extends Fragment {
}
