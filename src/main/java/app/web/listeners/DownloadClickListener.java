/*
 * Dialog button handler that queues a download of url with the system DownloadManager into the
 * public Downloads folder under fileName. It sends the WebView cookies and the given user agent
 * with the request, then hides the activity's error layout.
 */
package app.web.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.hd.film.Activities.WebActivity;

public class DownloadClickListener implements DialogInterface.OnClickListener {

    /**
     * Sent unchanged as the User-Agent header of the download request.
     */
    public final String userAgent;
    public final WebActivity.FileDownloadListener owner;
    public final String url;
    public final String fileName;

    public DownloadClickListener(WebActivity.FileDownloadListener owner, String url, String fileName,
        String userAgent) {
        this.owner = owner;
        this.url = url;
        this.fileName = fileName;
        this.userAgent = userAgent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Toast.makeText(owner.activity.appContext, "Downloading " + fileName, Toast.LENGTH_LONG)
            .show();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Copies CookieManager's cookies for this url, so a download that needs a browsing session
        // gets that session.
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        // Lets the media scanner index the finished file, so media apps can find it.
        request.allowScanningByMediaScanner();
        // The system notification shows while downloading and stays after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager downloadManager =
            (DownloadManager) owner.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // An enqueue failure is caught, logged and shown as a toast instead of crashing the click
        // handler.
        try {
            downloadManager.enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(owner.activity.appContext, e.toString(), Toast.LENGTH_SHORT)
                .show();
        }
        // Runs whether or not the enqueue succeeded.
        owner.activity.errorLayout.setVisibility(View.GONE);
    }
}
