package app.selvovo.com.ui;

import android.app.Activity;
import android.app.AlertDialog;

import app.selvovo.com.R;

/**
 * The older version's own full-screen interstitial, which Util opens on every counted step when
 * the stored ad type is 1 (type 2 shows Appodeal's). Its creative is not part of this commit, so
 * it shows the app's name and a button that closes it.
 */
public class InterstitialDialog {

    public void showDialog(Activity activity) {
        new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
                .setTitle(R.string.app_name)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
