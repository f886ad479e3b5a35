/*
 * Shows a consent dialog that asks for permission to read external storage before calling back to
 * its host. Callers pass two optional callbacks at construction. onViewCreated wires the privacy
 * link and both buttons. The agree button starts a runtime permission request, and
 * onRequestPermissionsResult picks the callback and then closes the dialog. The disagree path runs
 * its callback and closes at once, without asking for any permission.
 */
package com.example.myapplication.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.example.myapplication.R;
import com.example.myapplication.activity.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionDialog extends DialogFragment {

    /**
     * Runs only when the storage permission comes back granted; null means a grant just closes the
     * dialog.
     */
    private final Function0<Unit> onAgree;
    private final Function0<Unit> onDisAgree;
    public AppCompatButton btnDisagree;
    public AppCompatButton btnagree;
    public TextView tvPrivacy;

    /**
     * The framework re-creates fragments through this constructor, so after such a re-creation
     * both callbacks are null and the buttons only close the dialog.
     */
    public PermissionDialog() {
        this(null, null);
    }

    /**
     * The disagree callback comes first and the agree callback second; either may be null.
     */
    public PermissionDialog(Function0<Unit> onDisAgree, Function0<Unit> onAgree) {
        this.onDisAgree = onDisAgree;
        this.onAgree = onAgree;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getDialog() is still null here, so configure the dialog that is about to be returned
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A touch outside the window leaves the dialog open.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((d, keyCode, event) -> false);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView expects this layout to contain tv_privacy, btn_disagree and btn_agree, because
        // it adds listeners to each lookup without a null check.
        return inflater.inflate(R.layout.dialog_permission, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views exist only after onCreateView returns, so the lookups and listeners are set up
        // here.
        initView(view);
    }

    private void initView(View view) {
        // These fields are reassigned on every view creation, replacing anything passed in through
        // the setters.
        tvPrivacy = view.findViewById(R.id.tv_privacy);
        btnDisagree = view.findViewById(R.id.btn_disagree);
        btnagree = view.findViewById(R.id.btn_agree);
        tvPrivacy.setOnClickListener(v -> {
            //启动隐私协议
            Intent intent = new Intent(requireContext(), WebViewActivity.class);
            // The page goes to the activity as a title extra and a url extra, and the dialog stays
            // open underneath it.
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", "http://www.site.example/static/yinsi.html");
            startActivity(intent);

        });
        btnDisagree.setOnClickListener(v -> {
            // A null callback skips straight to dismiss.
            if (onDisAgree != null) {
                onDisAgree.invoke();
            }
            dismiss();
        });
        //储存权限

        btnagree.setOnClickListener(v -> {
            // Only this one permission is requested. Request code 1 is the value
            // onRequestPermissionsResult matches on, and the dialog stays open until that result
            // arrives.
            String[] permissionStr = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            requestPermissions(permissionStr, 1);
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code go only to super and leave the dialog open.
        if (requestCode == 1) {
            // Only the first entry is checked, which matches the one-element request. An empty
            // array, as when the request is interrupted, takes the denied branch and shows the
            // explanation toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (onAgree != null) {
                    onAgree.invoke();
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.permission_explain), Toast.LENGTH_SHORT).show();
            }
            // A grant and a denial both close the dialog, so this dialog offers no second request
            // after a refusal.
            dismiss();
        }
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

    /**
     * Setters replace only the field; the click listeners stay on the views that initView found.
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


}
