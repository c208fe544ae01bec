/*
 * Dialog button handler that cancels the dialog and shows a toast naming the file whose download
 * was declined.
 */
package app.web.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.hd.film.Activities.WebActivity;

public class DownloadCancelListener implements DialogInterface.OnClickListener {

    /**
     * Used only to reach the owning activity's appContext for the toast.
     */
    public final WebActivity.FileDownloadListener owner;
    public final String fileName;

    public DownloadCancelListener(WebActivity.FileDownloadListener owner,
        String fileName) {
        this.owner = owner;
        this.fileName = fileName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel, unlike dismiss, also fires any cancel listener set on the dialog.
        dialog.cancel();
        Toast.makeText(owner.activity.appContext,
            "Downloading Cancelled " + fileName, Toast.LENGTH_SHORT).show();
    }
}
