/*
 * A dialog with a fixed theme and layout set in its constructor. setContent writes a message into
 * a text view of that layout.
 */
package com.example.myapplication.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class LoadDialog extends Dialog {
    public LoadDialog( Context context){
        super(context,2131886346);
        this.setContentView(2131493012);
    }
    public void setContent(String txt){
        TextView tv_wait = (TextView) this.findViewById(2131297485);
        tv_wait.setText(txt);
    }
}
