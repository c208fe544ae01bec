/*
 * Abstract swipe-to-refresh listener that holds the WebActivity its subclasses act on in
 * onRefresh.
 */
package app.web.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hd.film.Activities.WebActivity;

public abstract class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final WebActivity activity;

    public RefreshListener(WebActivity activity) {
        this.activity = activity;
    }
}
