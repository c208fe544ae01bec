/*
 * Click handler that loads a fixed url into the activity's WebView, or shows the internet_error
 * string as a toast when no network is usable.
 */
package app.web.listeners;

import android.view.View;
import android.widget.Toast;

import app.web.NetworkUtils;

import com.hd.film.Activities.WebActivity;
import com.hd.film.R;

public class UrlClickListener implements View.OnClickListener {

    public final WebActivity activity;
    public final String url;

    public UrlClickListener(WebActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // When offline, nothing is loaded and the error layout keeps its current visibility.
        if (NetworkUtils.isNetworkUnavailable(activity.appContext)) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        } else {
            activity.webView.loadUrl(url);
            // The error layout is hidden only after the load has been started.
            activity.errorLayout.setVisibility(View.GONE);
        }
    }
}
