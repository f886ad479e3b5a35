/*
 * Shows the course page and wires four links. Two open selection dialogs over the host activity,
 * and two start the shopping cart and the subject choice screens. All listeners are set in
 * onCreateView. If the fragment has no activity yet, the plain layout is returned with no
 * listeners at all.
 */
package com.example.myapplication.fragment;

import com.example.myapplication.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.myapplication.activity.ChooseSubjectsActivity;
import com.example.myapplication.activity.ShoppingCartActivity;
import com.example.myapplication.dialog.SelectBoughtSubjectDialog;
import com.example.myapplication.dialog.SelectDialog;

public class CourseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_course, container, false);
        FragmentActivity activity = getActivity();
        // The anonymous listeners capture this activity for their dialogs and intents, so it must
        // be non-null before any of them is set.
        if (activity == null) {
            return rootView;
        }
        rootView.findViewById(R.id.tv_shop_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SelectBoughtSubjectDialog(activity).show();
            }
        });

        rootView.findViewById(R.id.tv_activation_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SelectDialog(activity).show();
            }
        });

        rootView.findViewById(R.id.tv_go_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ShoppingCartActivity.class);
                startActivity(intent);
            }
        });
        rootView.findViewById(R.id.tv_go_activation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other listeners, this one calls getActivity() at click time instead
                // of using the captured activity.
                Intent intent = new Intent(getActivity(), ChooseSubjectsActivity.class);
                startActivity(intent);
            }
        });
        return rootView;
    }

}
