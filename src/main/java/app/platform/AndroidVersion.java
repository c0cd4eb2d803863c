/*
 * Reads Build.VERSION.SDK_INT reflectively at class load, so the class still loads where that
 * Android class is absent and sdkInt is then null.
 */
package app.platform;

import org.jetbrains.annotations.NotNull;

public final class AndroidVersion {

    @NotNull
    public static final AndroidVersion INSTANCE = new AndroidVersion();
    public static final Integer sdkInt;

    static {
        Integer num;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            num = obj instanceof Integer ? (Integer) obj : null;
        } catch (Throwable ignored) {
            num = null;
        }
        // A value of zero or below is stored as null too.
        sdkInt = (num == null || num.intValue() <= 0) ? null : num;
    }
}
