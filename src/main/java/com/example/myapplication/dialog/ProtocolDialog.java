/*
 * Shows a user-agreement and privacy consent dialog with two links and agree/disagree buttons, and
 * reports the choice through optional callbacks given at construction. onViewCreated wires each
 * link to open a WebViewActivity page and each button to its callback. The two buttons close the
 * dialog differently. Agree always dismisses after its callback runs. Disagree dismisses only when
 * no disagree callback was supplied; otherwise it runs the callback and does not dismiss.
 */
package com.example.myapplication.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.example.myapplication.R;
import com.example.myapplication.activity.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProtocolDialog extends DialogFragment {
    /**
     * Invoked before dismiss when agree is tapped; may be null.
     */
    private final Function0<Unit> onAgree;

    /**
     * When non-null, tapping disagree runs this in place of the default dismiss.
     */
    private final Function0<Unit> onDisAgree;
    public AppCompatButton btnDisagree;
    public AppCompatButton btnagree;
    public TextView tvPrivacy;
    public TextView tvService;

    /**
     * Framework re-creation goes through here and leaves both callbacks null, so agree only
     * dismisses and disagree falls back to dismissing.
     */
    public ProtocolDialog() {
        this(null, null);
    }

    /**
     * The disagree callback comes first and the agree callback second.
     */
    public ProtocolDialog(Function0<Unit> onDisagree, Function0<Unit> onAgree){
        this.onDisAgree = onDisagree;
        this.onAgree = onAgree;
    }
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getDialog() is still null here, so configure the dialog that is about to be returned
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A touch outside the window does not close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((s, keyCode, event) -> false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must hold tv_service, tv_privacy, btn_disagree and btn_agree, since initView
        // adds listeners to each lookup without a null check.
        return inflater.inflate(R.layout.dialog_protocol, container);
    }

    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        // Reassigned on every view creation, overriding any values passed in through the setters.
        tvService = view.findViewById(R.id.tv_service);
        tvPrivacy = view.findViewById(R.id.tv_privacy);
        btnDisagree = view.findViewById(R.id.btn_disagree);
        btnagree = view.findViewById(R.id.btn_agree);
        //用户协议
        tvService.setOnClickListener(v -> {
            //启动用户协议
            Intent intent = new Intent(this.requireContext(), WebViewActivity.class);
            // Both links launch the same activity with a different title and url extra, and the
            // dialog itself stays open.
            intent.putExtra("title", "用户协议");
            intent.putExtra("url", "http://www.site.example/static/yonghu.html");
            this.startActivity(intent);

        });
        tvPrivacy.setOnClickListener(v -> {
            //启动隐私协议
            Intent intent = new Intent(this.requireContext(), WebViewActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", "http://www.site.example/static/yinsi.html");
            this.startActivity(intent);

        });
        // Unlike agree, a supplied callback here replaces the dismiss rather than running before
        // it.
        btnDisagree.setOnClickListener(v -> {
            if (onDisAgree != null) {
                onDisAgree.invoke();
            } else {
                this.dismiss();
            }
        });
        btnagree.setOnClickListener(v -> {
            if (onAgree != null) {
                onAgree.invoke();
            }
            // Dismiss runs whether or not an agree callback was given.
            this.dismiss();
        });
    }

    /**
     * These getters return null until initView has run.
     */
    public final AppCompatButton getBtnDisagree() {
        return btnDisagree;
    }

    public final AppCompatButton getBtnagree() {
        return btnagree;
    }

    public final Function0<Unit> getOnAgree() {
        return onAgree;
    }

    public final Function0<Unit> getOnDisAgree() {
        return onDisAgree;
    }

    public final TextView getTvPrivacy() {
        return tvPrivacy;
    }

    public final TextView getTvService() {
        return tvService;
    }

    /**
     * Setters swap only the field; click listeners remain on the views found in initView.
     */
    public final void setBtnDisagree(AppCompatButton btnDisagree) {
        this.btnDisagree = btnDisagree;
    }

    public final void setBtnagree(AppCompatButton btnagree) {
        this.btnagree = btnagree;
    }

    public final void setTvPrivacy(TextView tvPrivacy) {
        this.tvPrivacy = tvPrivacy;
    }

    public final void setTvService(TextView tvService) {
        this.tvService = tvService;
    }
}
