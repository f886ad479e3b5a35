/*
 * Opens MyInfoActivity from a JobListFragment on click, with the intent extra isResume set to
 * false; the captured view only supplies the Context for building the intent, while the fragment
 * launches it.
 */
package app.jobs.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.user.MyInfoActivity;

public final class MyInfoClickListener2 implements View.OnClickListener {
        public final JobListFragment fragment;
        public final View view;


        @Override
        public final void onClick(View it) {
            Fragment fragment = this.fragment;
            View view = this.view;
            Intent intent = new Intent(view.getContext(), MyInfoActivity.class);
            intent.putExtra("isResume", false);
            fragment.startActivity(intent);
        }

        public MyInfoClickListener2(JobListFragment fragment, View view) {
            this.fragment = fragment;
            this.view = view;
        }

    }
