// Stand-in for the Google Mobile Ads SDK's banner view (com.google.android.gms.ads.AdView; the SDK is not in
// the offline repository): an empty frame. No ad network is reached here, so no banner is ever loaded into it,
// and pausing or resuming it has nothing to stop or restart.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void pause() {
    }

    public void resume() {
    }
}
