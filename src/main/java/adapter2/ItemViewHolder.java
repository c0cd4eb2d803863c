/*
 * Holds one icon view and one title view, both public and set by callers.
 */
package adapter2;

import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder {
    public ImageView icon;
    public TextView title;
}
