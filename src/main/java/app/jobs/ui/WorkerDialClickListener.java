/*
 * Opens the phone dialer from a PersonalWorker screen, using that activity's contactWx field as
 * the number and reading it when the click happens.
 */
package app.jobs.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.user.PersonalWorker;

public final class WorkerDialClickListener  implements View.OnClickListener {

        public final PersonalWorker worker;

        public WorkerDialClickListener(PersonalWorker worker) {
            this.worker = worker;
        }

        @Override
        public final void onClick(View it) {
            Intent intent = new Intent("android.intent.action.DIAL");
            // A null contactWx gives the URI tel:null.
            Uri parse = Uri.parse("tel:" + worker.contactWx);
            intent.setData(parse);
            worker.startActivity(intent);
        }
    }
