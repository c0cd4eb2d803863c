/*
 * Runnable that applies one view update chosen by an integer code.
 */
package app.util3;

import android.view.ViewGroup;

public final class ViewUpdater implements Runnable {

    public final int action;
    public final ViewGroup view;

    public ViewUpdater(final ViewGroup view, final int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        // Code 0 relayouts and redraws, 1 hides the view while keeping its space, and 2 only
        // relayouts. Any other code makes the view visible and relayouts.
        switch (action) {
            case 0:
                view.requestLayout();
                view.invalidate();
                break;
            case 1:
                view.setVisibility(android.view.View.INVISIBLE);
                break;
            case 2:
                view.requestLayout();
                break;
            default:
                view.setVisibility(android.view.View.VISIBLE);
                view.requestLayout();
        }
    }
}
