/*
 * Exposes Java methods to WebView JavaScript through @JavascriptInterface: OneSignal tag sending,
 * a stored id and the app version, saving a base64 PDF to Downloads and opening it, web text size
 * changes, and playing raw sound resources. The text-size methods need the context to be a
 * WebActivity, since setTextSize casts it. JavaScript calls arrive off the UI thread, which is why
 * text-size changes are posted with runOnUiThread.
 */
package app.web;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.hd.film.Activities.WebActivity;
import com.onesignal.OneSignal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

public class JavaScriptBridge {

    /**
     * Static, so it is shared by every bridge instance; it starts empty, and
     * getOneSignalRegisteredId returns whatever value it holds at call time.
     */
    public static String oneSignalId = "";
    public Context context;

    /**
     * Instantiate the interface and set the context
     */

    public JavaScriptBridge(Context c) {
        context = c;
    }

    @JavascriptInterface
    public void setOneSignalTag(String key, String value) {
        OneSignal.sendTag(key, value);
    }

    @JavascriptInterface
    public void getOneSignalTags() {
    }

    @JavascriptInterface
    public String getOneSignalRegisteredId() {
        Toast.makeText(context, "OneSignal Id Returning", Toast.LENGTH_SHORT).show();
        return oneSignalId;
    }

    @JavascriptInterface
    public void getBase64FromBlobData(String base64Data) throws IOException {
        String DateToStr = DateFormat.getDateInstance().format(new Date());
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/BlobFile" + DateToStr + "_.pdf");
        byte[] pdfAsBytes = Base64.decode(base64Data.replaceFirst("^data:application/pdf;base64,", ""), Base64.DEFAULT);
        try (FileOutputStream os = new FileOutputStream(file, false)) {
            os.write(pdfAsBytes);
            os.flush();
        }

        if (file.exists()) {
            String mFilePath = file.getPath();
            try {
                File path = new File(Environment.getExternalStorageDirectory() + mFilePath);
                if (!path.isDirectory()) {
                    path.mkdir();
                }
                Intent intent = new Intent();
                intent.setType("application/pdf");
                intent.setAction(Intent.ACTION_VIEW);
                // The authority is the package name plus ".fileprovider", so a provider with that
                // authority must be declared; getUriForFile throws for a file outside its paths,
                // and the catch below shows that as a toast.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(mFilePath));
                intent.setDataAndType(uri, "application/pdf");
                // Without this grant, the viewer app could not read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        }

    }

    @JavascriptInterface
    public String getVersion() {
        // Stays empty if the package lookup fails, so JavaScript gets "" instead of an exception.
        String versionName = "";

        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    @JavascriptInterface
    public void fontSizeSmallest() {
        setTextSize(WebSettings.TextSize.SMALLEST);
    }

    @JavascriptInterface
    public void fontSizeSmaller() {
        setTextSize(WebSettings.TextSize.SMALLER);
    }

    @JavascriptInterface
    public void fontSizeNormal() {
        setTextSize(WebSettings.TextSize.NORMAL);
    }

    @JavascriptInterface
    public void fontSizeLarger() {
        setTextSize(WebSettings.TextSize.LARGER);
    }

    @JavascriptInterface
    public void fontSizeLargest() {
        setTextSize(WebSettings.TextSize.LARGEST);
    }

    /**
     * Throws ClassCastException when the bridge was built with a context that is not a
     * WebActivity.
     */
    private void setTextSize(WebSettings.TextSize size) {
        WebActivity activity = (WebActivity) context;
        activity.runOnUiThread(() -> activity.webView.getSettings().setTextSize(size));
    }

    @JavascriptInterface
    public void playSound(String audio) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when no raw resource has that name, and then nothing plays.
        int soundResId = res.getIdentifier(audio, "raw", context.getPackageName());
        if (soundResId > 0) {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, soundResId);
            // The player releases itself when playback ends, since no reference to it is kept.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }
    }


}
