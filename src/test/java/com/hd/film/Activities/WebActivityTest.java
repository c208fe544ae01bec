/*
 * Drives WebActivity under Robolectric: start online and offline, retry, pull-to-refresh, the
 * download dialog and its request, and the bridge's OneSignal id, blob saving, version, text sizes
 * and sound playback.
 */
package com.hd.film.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.*;
import android.os.*;
import android.view.View;
import android.webkit.*;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.web.JavaScriptBridge;

import com.hd.film.R;
import com.onesignal.OneSignal;

import java.io.File;
import java.lang.reflect.*;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * setupActivity runs the whole start lifecycle, so onCreate has already wired the WebView and
     * loaded the page for every test.
     */
    private final WebActivity activity = Robolectric.setupActivity(WebActivity.class);
    private final ShadowWebView web = shadowOf(activity.webView);
    /**
     * Null when bridge_name names anything but Android, which the first test would catch.
     */
    private final JavaScriptBridge bridge = (JavaScriptBridge) web.getJavascriptInterface("Android");

    @Test
    public void onlineStartLoadsTheStartPageWithTheBridge() {
        // The start_page resource resolves to this local address in the test build.
        assertEquals("http://localhost:8080/", web.getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertNotNull(bridge);
    }

    @Test
    public void offlineStartShowsTheErrorLayoutAndRetryLoadsOnceOnline() {
        ConnectivityManager connectivity =
            (ConnectivityManager) activity.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored later; clearing it makes the next
        // activity start offline.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WebActivity offline = Robolectric.setupActivity(WebActivity.class);
        View retry = offline.findViewById(R.id.retry);

        // Retry while still offline only toasts: the error layout stays and no URL is loaded.
        retry.performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, offline.errorLayout.getVisibility());
        assertNull(shadowOf(offline.webView).getLastLoadedUrl());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        retry.performClick();
        assertEquals("http://localhost:8080/", shadowOf(offline.webView).getLastLoadedUrl());
        assertEquals(View.GONE, offline.errorLayout.getVisibility());
    }

    @Test
    public void pullToRefreshReloadsAndEndsTheSpinner() throws Exception {
        SwipeRefreshLayout swipeRefresh = activity.findViewById(R.id.swipe_refresh);
        // The listener is read by reflection so onRefresh can be called directly, without faking a
        // swipe.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is set first so the check below shows the listener ended it.
        swipeRefresh.setRefreshing(true);

        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipeRefresh)).onRefresh();
        assertEquals(1, web.getReloadInvocations());
        assertFalse(swipeRefresh.isRefreshing());
    }

    /**
     * Starts a download with null disposition and type, presses the given dialog button, then
     * idles the looper so posted work such as the toast runs.
     */
    private void download(int button) {
        web.getDownloadListener().onDownloadStart("http://localhost:8080/a.mp4", "Agent", null, null, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadAsksFirstAndEnqueuesOnlyWhenConfirmed() {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        download(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(0, downloads.getRequestCount());
        assertEquals("Downloading Cancelled a.mp4", ShadowToast.getTextOfLatestToast());

        // The cookie set for the site must reach the request headers, ahead of User-Agent, as
        // checked below.
        CookieManager.getInstance().setCookie("http://localhost:8080/", "id=1");
        download(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Downloading a.mp4", ShadowToast.getTextOfLatestToast());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals("http://localhost:8080/a.mp4", shadowOf(request).getUri().toString());
        assertEquals("[Pair{Cookie id=1}, Pair{User-Agent Agent}]", shadowOf(request).getRequestHeaders().toString());
    }

    @Test
    public void bridgeGivesTheOneSignalIdOnceRegistered() throws Exception {
        // What OneSignal does once its server has registered the device.
        Method registered = OneSignal.class.getDeclaredMethod("updateUserIdDependents", String.class);
        registered.setAccessible(true);
        // Called with a null receiver as a static method; the activity's subscription observer
        // then stores the id the bridge returns.
        registered.invoke(null, "player-1");
        assertEquals("player-1", bridge.getOneSignalRegisteredId());
    }

    @Test
    public void bridgeSavesAPdfBlobInDownloadsAndOpensIt() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // External storage is rooted at the Downloads folder's parent so the bridge writes into
        // the folder listed below.
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());

        // The file must hold the decoded bytes, checked against %PDF, and be opened through a
        // content URI with the data URL's MIME type.
        bridge.getBase64FromBlobData("data:application/pdf;base64,JVBERg==");
        assertEquals("%PDF", new String(Files.readAllBytes(downloads.listFiles()[0].toPath())));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("content", opened.getData().getScheme());
        assertEquals("application/pdf", opened.getType());
    }

    @Test
    public void bridgeGivesTheVersionAndSetsEachTextSize() throws Exception {
        assertEquals("1.0", bridge.getVersion());
        for (WebSettings.TextSize size : WebSettings.TextSize.values()) {
            // Turns each enum name into a method name, e.g. LARGEST becomes Largest and calls
            // fontSizeLargest.
            String name = size.name().charAt(0) + size.name().substring(1).toLowerCase();
            JavaScriptBridge.class.getMethod("fontSize" + name).invoke(bridge);
            assertEquals(size, activity.webView.getSettings().getTextSize());
        }
    }

    @Test
    public void bridgePlaysARawSoundByName() {
        // Registers the raw beep resource's URI with a 200 ms duration and no preparation delay so
        // the shadow player can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.hd.film/" + R.raw.beep),
            new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowMediaPlayer[] played = new ShadowMediaPlayer[1];
        // Captures the shadow of any player created, so a null afterwards proves none was made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played[0] = shadow);
        bridge.playSound("unknown");
        assertNull(played[0]);
        bridge.playSound("beep");
        // Running all queued tasks plays the sound to its end; END shows the player was released
        // afterwards.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(ShadowMediaPlayer.State.END, played[0].getState());
    }
}
