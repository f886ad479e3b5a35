/*
 * On click, asks the API for an auth result, passing the constant "1" and the logged-in user's id
 * converted to a string, and hands the reply to an AuthCheckCallback bound to the fragment.
 */
package app.jobs.ui;

import android.view.View;

import com.example.YKTApplication;
import com.example.myapplication.utils.RetrofitUtil;

public final class AuthClickListener  implements View.OnClickListener {

        public final  JobListFragment fragment;


        @Override
        public final void onClick(View it) {
            RetrofitUtil.apiService().getAuthResult("1", "" + YKTApplication.getLoginInfo().getId()).enqueue(new AuthCheckCallback(this.fragment));
        }

        public AuthClickListener( JobListFragment fragment) {
            this.fragment = fragment;
        }
    }
