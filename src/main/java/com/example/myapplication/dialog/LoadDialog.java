/*
 * A dialog with a fixed theme and layout set in its constructor. setContent writes a message into
 * a text view of that layout.
 */
package com.example.myapplication.dialog;

import com.example.myapplication.R;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class LoadDialog extends Dialog {
    public LoadDialog( Context context){
        super(context,R.style.LoadDialogStyle);
        this.setContentView(R.layout.dialog_load);
    }
    public void setContent(String txt){
        TextView tv_wait = (TextView) this.findViewById(R.id.tv_content);
        tv_wait.setText(txt);
    }
}
