/*
 * Gathers memory settings from a Context: the ActivityManager, a TypedDelegate over the display
 * metrics, and a memory cache scale. The scale starts at 4 below API 26 and at 1 from API 26, and
 * drops to 0 on low-RAM devices.
 */
package app.cache3;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.bridge.TypedDelegate;

public final class MemoryConfig {
    public static final int MEMORY_MULTIPLIER = Build.VERSION.SDK_INT < 26 ? 4 : 1;

    public float memoryCacheScale = MEMORY_MULTIPLIER;
    public final Context context;
    public final ActivityManager activityManager;
    public final TypedDelegate screenDimensions;

    public MemoryConfig(Context context) {
        this.context = context;
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        screenDimensions = new TypedDelegate(context.getResources().getDisplayMetrics(), 15);
        // isLowRamDevice is only checked from API 26 onward, so older devices keep the scale of 4
        // whatever their RAM.
        if (Build.VERSION.SDK_INT >= 26 && activityManager.isLowRamDevice()) {
            memoryCacheScale = 0f;
        }
    }
}
