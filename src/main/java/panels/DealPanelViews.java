/*
 * Plain holder that pairs a title TextView with an icon ImageView.
 */
package panels;

import android.widget.ImageView;
import android.widget.TextView;

public final class DealPanelViews {
    public TextView title;
    public ImageView icon;
}
