/*
 * Shows a note editor in a dialog that back presses and outside touches cannot close, with a
 * 1000-character limit and a live "count/1000" counter. The constructor only builds the dialog.
 * show() inflates the layout, looks up the views, fills in the listener's earlier text and wires
 * the buttons. The view fields stay null until show() runs, so setContent and the text callbacks
 * depend on it. Save trims the text: blank text calls onEmpty and keeps the dialog open, and
 * anything else goes to onFinish and closes it.
 */
package com.example.myapplication.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.myapplication.R;
import com.example.myapplication.bean.UserInfoManager;

public class NoteEditDialog implements TextWatcher {

    private EditText mNoteContent;
    private TextView mWordLeft;
    private Button save_note_btn;
    private Button cancel_btn;
    /**
     * Formats the current length for the counter; for example, 37 characters gives "37/1000". The
     * 1000 matches the LengthFilter in show().
     */
    private String mLeftWordPattern = "%d/" + 1000;
    private Context mContext;
    private OnEditListener mOnEditListener;
    private AlertDialog alertDialog;

    public NoteEditDialog(Context context, OnEditListener onEditListener) {
        mContext = context;
        mOnEditListener = onEditListener;
        UserInfoManager.getInstance();
        alertDialog = new AlertDialog.Builder(mContext, R.style.NoteEditDialogStyle).create();
        // Only the save and cancel buttons close the dialog.
        alertDialog.setCancelable(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Refreshes the counter on every edit. This relies on mWordLeft having been found in
        // show().
        mWordLeft.setText(String.format(mLeftWordPattern, s.length()));
    }

    public interface OnEditListener {
        public String onCreateGetHistoryContents();

        public void onFinish(String contents);

        public void onEmpty();
    }

    public void setContent(String content) {
        // Calling this before show() fails, because mNoteContent is only assigned there.
        mNoteContent.setText(content);
    }

    public void disMiss() {
        alertDialog.dismiss();
    }

    public void show() {
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_note_edit);
        // The views are looked up again on each show(), so the fields always point at the layout
        // just set.
        mNoteContent = (EditText) window.findViewById(R.id.note_content);
        mWordLeft = (TextView) window.findViewById(R.id.word_left);
        save_note_btn = (Button) window.findViewById(R.id.save_note_btn);
        cancel_btn = (Button) window.findViewById(R.id.cancel_btn);

        mNoteContent.setFilters(new InputFilter[] { new InputFilter.LengthFilter(1000) });
        String contents = null;
        if (mOnEditListener != null) {
            contents = mOnEditListener.onCreateGetHistoryContents();
        }
        // A null result from the listener leaves the field empty.
        mNoteContent.setText(contents);
        mNoteContent.addTextChangedListener(this);

        // The counter is set here directly for the initial text, because the watcher was added
        // after that text was set.
        mWordLeft.setText(String.format(mLeftWordPattern, mNoteContent.length()));

        // Let the soft keyboard show up for the edit field
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        save_note_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input of only spaces counts as empty.
                String noteContent = mNoteContent.getText().toString().trim();
                if (TextUtils.isEmpty(noteContent)) {
                    if (mOnEditListener != null) {
                        mOnEditListener.onEmpty();
                    }
                } else {
                    if (mOnEditListener != null) {
                        mOnEditListener.onFinish(noteContent);
                    }
                    // This runs only for non-empty text, so an empty save leaves the dialog open
                    // for more input.
                    alertDialog.dismiss();
                }
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
}
