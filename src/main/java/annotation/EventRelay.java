/*
 * Forwards listener callbacks to an AxisMarkerAnnotation, with kind choosing the action. Kind 0
 * republishes the axis info value through formattedValueProp, and kind 1 posts the message to the
 * UI thread. Kind 2, or any other value, applies a TextStyle message to the owner's label view.
 * run() posts the owner's refresh task to the UI thread.
 */
package annotation;

import drawing.TextStyle;
import app.util3.ChartUtils;
import app.util3.UiThreadHelper;
import observable.AnnotationDragListener;
import observable.AnnotationSelectListener;

public final class EventRelay implements AnnotationSelectListener, AnnotationDragListener {
    public final int kind;
    public final AxisMarkerAnnotation owner;

    public EventRelay(AxisMarkerAnnotation owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        UiThreadHelper.runOnUiThread(owner.refreshTask);
    }

    @Override
    public void onEvent(Object source, Object message) {
        switch (kind) {
            case 0:
                // A null message is ignored. The fired value comes from axisInfo, not from the
                // message, and is null when axisInfo is unset.
                if (message != null) {
                    AllResponse_ response = (AllResponse_) message;
                    owner.formattedValueProp.fire(owner.axisInfo != null ? owner.axisInfo.value : null);
                }

                return;
            case 1:
                UiThreadHelper.runOnUiThread(new androidx.recyclerview.widget.f_2(6, this, message));
                return;
            case 2:
            default:
                // The null check skips any message that safeCast does not turn into a TextStyle.
                TextStyle style = (TextStyle) ChartUtils.safeCast(TextStyle.class, message);
                if (style != null) style.applyTo(owner.labelView);

        }

    }
}
