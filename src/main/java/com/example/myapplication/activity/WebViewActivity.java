/*
 * Shows a web page whose address and header text come from the "title" and "url" intent extras. It
 * enables DOM storage and JavaScript, keeps followed links inside the same WebView and lets the
 * back image close the screen. All setup happens in onCreate, and the page load is its last step.
 */
package com.example.myapplication.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.example.myapplication.R;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewActivity extends AppCompatActivity {

    @Override
    @SuppressLint({"MissingInflatedId", "SetJavaScriptEnabled"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        WebView webView = (WebView) findViewById(R.id.web_view);
        TextView title1 = (TextView) findViewById(R.id.title_tv);
        // A missing "title" extra yields null here, which leaves the header empty.
        title1.setText(title);
        ((AppCompatImageView) findViewById(R.id.back_img)).setOnClickListener(v -> onBackClicked(this, v));
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // Network images are allowed to load along with the page.
        settings.setBlockNetworkImage(false);
        // keep navigation inside this WebView
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the new address in the same view and returning true stops the system
                // from offering the link to another app.
                view.loadUrl(url);
                return true;
            }
        });
        // Throws NullPointerException when the launching intent carried no "url" extra, so nothing
        // is loaded.
        Intrinsics.checkNotNull(url);
        webView.loadUrl(url);
    }

    /**
     * Static helper that receives the activity explicitly; it only finishes it and leaves no state
     * behind.
     */
    private static final void onBackClicked(WebViewActivity webViewActivity, View view) {
        webViewActivity.finish();
    }
}
