/*
 * Click handler that opens MyInfoActivity with the "isResume" flag set to true. It builds the
 * intent from the root view's context but starts the activity through the fragment.
 */
package app.jobs.ui;

import android.content.Intent;
import android.view.View;

import com.example.user.MyInfoActivity;

public final class MyInfoClickListener implements View.OnClickListener {

    public final ResumeListFragment fragment;
    public final View rootView;

    public MyInfoClickListener(ResumeListFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public final void onClick(View v) {
        ResumeListFragment fragment = this.fragment;
        View rootView = this.rootView;
        int code = ResumeListFragment.pickedIndex;
        Intent intent = new Intent(rootView.getContext(), MyInfoActivity.class);
        intent.putExtra("isResume", true);
        fragment.startActivity(intent);
    }
}
