package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * <p>A touchable extension that tests whether the MotionEvent falls outside
 * the bounds of given view. If so, performs a click on the touched view
 * and forwards the event to the dialog.
 *
 */
public final class DialogTouchOutside implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogTouchOutside(Dialog dialog, Rect frame) {
        this.dialog = dialog;
        // The frame's left and top are added to the content position when building the hit
        // rectangle.
        left = frame.left;
        top = frame.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);
        RectF bounds = new RectF(left + content.getLeft(),
                top + content.getTop(),
                left + content.getLeft() + content.getWidth(),
                top + content.getTop() + content.getHeight());

        // Touches inside the content are not consumed, so normal handling continues.
        if (bounds.contains(event.getX(), event.getY())) {
            return false;
        }

        // Works on a copy, so the original event passed to this listener is left unchanged.
        final MotionEvent e = MotionEvent.obtain(event);

        // A release outside the content is reported as an outside touch
        if (event.getAction() == MotionEvent.ACTION_UP) {
            e.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Older platforms: report it as a DOWN event beyond the window touch slop
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // On these versions this replaces any OUTSIDE action set above.
            e.setAction(MotionEvent.ACTION_DOWN);
            // Placed one pixel past the slop on both axes, so the dialog sees the touch as outside
            // its window.
            e.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        v.performClick();
        return dialog.onTouchEvent(e);
    }
}
