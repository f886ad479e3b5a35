/*
 * Click handler that makes the owning JobListFragment rebuild its item list, passing true to
 * rebuildItems.
 */
package app.jobs.ui;

import android.view.View;

 public final class FragmentRefreshClickListener implements View.OnClickListener {
        public final JobListFragment fragment;


        @Override
        public final void onClick(View it) {
            JobListFragment fragment = this.fragment;
            fragment.rebuildItems(true);
        }

        public FragmentRefreshClickListener(JobListFragment fragment) {
            this.fragment = fragment;
        }
    }
