/*
 * Runs a task once, just before a view's next draw. runOnPreDraw registers one listener both for
 * pre-draw and for attach-state changes. The first pre-draw unregisters both and runs the task,
 * while a detach before any draw unregisters both without running it. The remembered
 * ViewTreeObserver is refreshed on each attach, because the view's observer can be replaced and
 * the old one can die.
 */
package app.insets;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnPreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener,
    View.OnAttachStateChangeListener {

  private final View view;
  /**
   * Observer the pre-draw listener was added to. It starts as the one current at construction,
   * which is the one runOnPreDraw registers with.
   */
  public ViewTreeObserver viewTreeObserver;
  private final Runnable runnable;

  public OnPreDrawOnceListener(View view, Runnable runnable) {
    this.view = view;
    this.viewTreeObserver = view.getViewTreeObserver();
    this.runnable = runnable;
  }

  /**
   * Runs the given runnable once, right before the next drawing pass. Listener can be attached
   * to a currently attached or detached view.
   */
  public static void runOnPreDraw(View view, Runnable runnable) {
    if (view == null) {
      throw new NullPointerException("view == null");
    }
    OnPreDrawOnceListener listener = new OnPreDrawOnceListener(view, runnable);
    view.getViewTreeObserver().addOnPreDrawListener(listener);
    view.addOnAttachStateChangeListener(listener);
  }

  @Override
  public final boolean onPreDraw() {
    // Removing a listener from a dead observer throws IllegalStateException, so a dead one falls
    // back to the view's current observer.
    if (viewTreeObserver.isAlive()) {
      viewTreeObserver.removeOnPreDrawListener(this);
    } else {
      view.getViewTreeObserver().removeOnPreDrawListener(this);
    }
    // Dropping the attach listener too ensures nothing from this listener fires after the task has
    // run.
    view.removeOnAttachStateChangeListener(this);
    runnable.run();
    // Returning true lets the current draw pass go ahead.
    return true;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    viewTreeObserver = view.getViewTreeObserver();
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    // A detach before the first draw cancels the task: both registrations are removed, and the
    // runnable is never run.
    if (viewTreeObserver.isAlive()) {
      viewTreeObserver.removeOnPreDrawListener(this);
    } else {
      this.view.getViewTreeObserver().removeOnPreDrawListener(this);
    }
    this.view.removeOnAttachStateChangeListener(this);
  }
}
