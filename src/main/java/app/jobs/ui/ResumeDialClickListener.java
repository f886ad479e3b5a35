/*
 * Opens the system dialer with the phone number of the resume held in a shared Kotlin Ref,
 * launching it from the PersonalResume activity.
 */
package app.jobs.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.myapplication.bean.Resume;
import com.example.user.PersonalResume;

public final class ResumeDialClickListener implements View.OnClickListener {
        // Kotlin Ref whose element is the resume shown by the activity, may be null
        public final kotlin.jvm.internal.Ref.ObjectRef resumeRef;

        public final PersonalResume personalResume;


        @Override
        public final void onClick(View it) {
            Intent intent = new Intent("android.intent.action.DIAL");
            // The Ref is read at click time rather than at construction, so a resume stored in it
            // later is still used; a null element gives the URI tel: with no number, and a null
            // phone gives tel:null.
            Resume resume = (Resume) this.resumeRef.element;
            Uri parse = Uri.parse("tel:" + (resume == null ? "" : resume.getUserPhone()));
            intent.setData(parse);
            this.personalResume.startActivity(intent);
        }

        public ResumeDialClickListener(kotlin.jvm.internal.Ref.ObjectRef resumeRef, PersonalResume personalResume) {
            this.resumeRef = resumeRef;
            this.personalResume = personalResume;
        }
    }
