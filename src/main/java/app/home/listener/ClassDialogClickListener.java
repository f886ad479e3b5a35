/*
 * Handles the two buttons of a class dialog opened from the bank fragment. The negative button
 * closes the dialog, and the positive one starts one of two activities carrying the chosen class.
 * Each positive branch only builds an intent and picks one int extra, then both share a single
 * putExtra and startActivity at the end.
 */
package app.home.listener;

import android.content.Intent;

import com.example.myapplication.activity.ClassDetailsActivity;
import com.example.myapplication.fragment.BankFragment;
import com.example.myapplication.widget.MyDialog;
import com.example.video.bean.ClassBean;
import com.example.video.ui.VideoMainActivity;

public class ClassDialogClickListener implements MyDialog.DialogOnClick {

    public final BankFragment fragment;
    public final ClassBean classBean;
    public final MyDialog dialog;

    public ClassDialogClickListener(BankFragment fragment, ClassBean classBean, MyDialog dialog) {
        this.fragment = fragment;
        this.classBean = classBean;
        this.dialog = dialog;
    }

    @Override
    public void onNegtiveClick() {
        dialog.dismiss();
    }

    @Override
    public void onPositiveClick(int id) {
        Intent intent;
        String name;
        int value;
        // Button id 1 opens class details with the class id under "classId". Any other id opens
        // the video screen with "from" set to 0.
        if (id == 1) {
            intent = new Intent(fragment.getActivity(), ClassDetailsActivity.class);
            intent.putExtra("classBean", classBean);
            intent.putExtra("className", classBean.getClassName());
            value = classBean.getId();
            name = "classId";
        } else {
            intent = new Intent(fragment.getActivity(), VideoMainActivity.class);
            intent.putExtra("classBean", classBean);
            value = 0;
            name = "from";
        }
        intent.putExtra(name, value);
        fragment.startActivity(intent);
    }
}
