/*
 * Holds one public, mutable ImageView reference that callers fill in.
 */
package adapter2;

import android.widget.ImageView;

public final class IconHolder {
    public ImageView icon;
}
