/*
 * Shows a start page in a WebView with JavaScript on and a bridge object for page scripts, plus a
 * retry button, pull-to-refresh and a confirm dialog before each download. onCreate wires all of
 * these, then sets up OneSignal and keeps its user id in the static JavaScriptBridge.oneSignalId,
 * right away if known and later through onOSSubscriptionChanged.
 */
package com.hd.film.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.web.JavaScriptBridge;
import app.web.NetworkUtils;
import app.web.listeners.DownloadCancelListener;
import app.web.listeners.DownloadClickListener;
import app.web.listeners.RefreshListener;
import app.web.listeners.UrlClickListener;

import com.hd.film.R;
import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OSSubscriptionStateChanges;
import com.onesignal.OneSignal;

public class WebActivity extends Activity implements OSSubscriptionObserver {

    public Context appContext;
    public WebView webView;
    public View errorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        appContext = getApplicationContext();
        webView = findViewById(R.id.web_view);
        errorLayout = findViewById(R.id.error_layout);
        String startPage = getString(R.string.start_page);

        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the bridge under the name in bridge_name; the tests look it up as
        // Android.
        webView.addJavascriptInterface(new JavaScriptBridge(this), getString(R.string.bridge_name));
        webView.setDownloadListener(new FileDownloadListener());
        findViewById(R.id.retry).setOnClickListener(new UrlClickListener(this, startPage));
        final SwipeRefreshLayout swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new RefreshListener(this) {
            @Override
            public void onRefresh() {
                // The anonymous listener reaches the WebView through the activity it was given,
                // and the spinner is stopped at once rather than when the reload finishes.
                activity.webView.reload();
                swipeRefresh.setRefreshing(false);
            }
        });

        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.onesignal_app_id));
        // Before the device is registered the id can be null, so only a known id is stored, and
        // the observer added next fills it in later.
        String userId = OneSignal.getDeviceState().getUserId();
        if (userId != null) {
            JavaScriptBridge.oneSignalId = userId;
        }
        OneSignal.addSubscriptionObserver(this);

        // Offline at start nothing loads; the retry listener, per the tests, loads the start page
        // and hides this layout once a network is back.
        if (NetworkUtils.isNetworkUnavailable(appContext)) {
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            webView.loadUrl(startPage);
        }
    }

    @Override
    public void onOSSubscriptionChanged(OSSubscriptionStateChanges changes) {
        // A null id never overwrites one already stored.
        if (changes.getTo().getUserId() != null) {
            JavaScriptBridge.oneSignalId = changes.getTo().getUserId();
        }
    }

    public class FileDownloadListener implements DownloadListener {

        public final WebActivity activity = WebActivity.this;

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
            // With the test's URL ending in a.mp4 and null disposition and type, this gives a.mp4,
            // which the toasts then show.
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
            // Nothing downloads until OK is pressed; both listeners get this listener, through
            // which they reach the activity.
            new AlertDialog.Builder(activity)
                .setTitle(R.string.download_question)
                .setMessage(fileName)
                .setPositiveButton(android.R.string.ok,
                    new DownloadClickListener(this, url, fileName, userAgent))
                .setNegativeButton(android.R.string.cancel,
                    new DownloadCancelListener(this, fileName))
                .show();
        }
    }
}
