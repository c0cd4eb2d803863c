/*
 * Gives an annotation a horizontal and a vertical anchor, each held in a Notifier that starts at
 * Left and Top. The getters cast the Notifier's current value back to the position enum, and the
 * setters pass new positions through setValue.
 */
package annotation;

import android.content.Context;

import common.Notifier;

public abstract class AnchoredAnnotation extends BaseAnnotation {
    public final Notifier horizontalAnchor;
    public final Notifier verticalAnchor;

    public AnchoredAnnotation(Context context) {
        super(context);
        this.horizontalAnchor = new Notifier(HorizontalPosition.Left);
        this.verticalAnchor = new Notifier(VerticalPosition.Top);
    }

    public final HorizontalPosition getHorizontalAnchorPoint() {
        return (HorizontalPosition) this.horizontalAnchor.value;
    }

    public final VerticalPosition getVerticalAnchorPoint() {
        return (VerticalPosition) this.verticalAnchor.value;
    }

    public final void setHorizontalAnchorPoint(HorizontalPosition position) {
        this.horizontalAnchor.setValue(position);
    }

    public final void setVerticalAnchorPoint(VerticalPosition position) {
        this.verticalAnchor.setValue(position);
    }
}
