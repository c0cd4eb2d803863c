/*
 * Maps listener codes onto the annotation list of a surface. State 1 notifies closed listeners and
 * state 2 cancelled ones. Event 1 goes to callback listeners and event 2 to result listeners, both
 * with the event details.
 */
package app.chart.view;

import com.ixvevio.charting.visuals.IxveVioSurface;

import app.collections.AxisList;
import events.SurfaceListener;
import analytics2.FocusSearchUtils;
import app.observable.CollectionChangeArgs;

/**
 * Forwards surface events to the annotations of the wrapped {@link IxveVioSurface}.
 */
public final class SurfaceEventForwarder implements SurfaceListener {
  public final IxveVioSurface surface;

  public SurfaceEventForwarder(final IxveVioSurface surface) {
    this.surface = surface;
  }

  @Override
  public final void notifyStateChanged(final int state) {
    switch (state) {
      case 1: {
        // The list is read from surface.w on each call and skipped when null; codes other than 1
        // and 2 do nothing.
        final AxisList annotations = surface.w;
        if (annotations != null) {
          FocusSearchUtils.notifyClosedListeners(annotations);
        }
        break;
      }
      case 2: {
        final AxisList annotations = surface.w;
        if (annotations != null) {
          FocusSearchUtils.notifyCancelledListeners(annotations);
        }
        break;
      }
    }
  }

  @Override
  public final void notifyEvent(final int eventCode,
      final CollectionChangeArgs details) {
    switch (eventCode) {
      case 1: {
        final AxisList annotations = surface.w;
        if (annotations != null) {
          FocusSearchUtils.notifyCallbackListeners(
              annotations,
              details
          );
        }
        break;
      }
      case 2: {
        final AxisList annotations = surface.w;
        if (annotations != null) {
          FocusSearchUtils.notifyResultListeners(annotations,
              details
          );
        }
        break;
      }
    }
  }
}
