/*
 * Relays events to a TextAnnotation, with kind choosing the action. Kind 0 posts the received
 * CharSequence to the UI thread. Kind 1, or any other value, applies a TextStyle message straight
 * to the owner's edit text. onProgress posts the received visibility value to the UI thread.
 */
package annotation;

import drawing.TextStyle;
import app.util3.ChartUtils;
import app.util3.UiThreadHelper;
import observable.AnnotationSelectListener;
import observable.AnnotationVisibilityListener;

public final class TextChangeRelay implements AnnotationSelectListener, AnnotationVisibilityListener {
    public final TextAnnotation owner;
    public final int kind;

    public TextChangeRelay(TextAnnotation owner, int kind) {
        this.kind = kind;
        this.owner = owner;

    }

    @Override
    public void onProgress(int visibility) {
        UiThreadHelper.runOnUiThread(new androidx.viewpager2.widget.p_2(this, visibility, 1));
    }

    @Override
    public void onEvent(Object source, Object message) {
        switch (kind) {
            case 0:
                // The message is cast without a check, so for kind 0 a message that is not a
                // CharSequence throws ClassCastException.
                CharSequence content = (CharSequence) message;
                UiThreadHelper.runOnUiThread(new androidx.recyclerview.widget.f_2(7, this, content));
                return;
            case 1:
            default:
                TextStyle style = (TextStyle) ChartUtils.safeCast(TextStyle.class, message);
                // Styles are applied at once on the calling thread, and messages that safeCast
                // does not turn into a TextStyle are skipped.
                if (style != null) style.applyTo(owner.editText);
        }

    }
}
