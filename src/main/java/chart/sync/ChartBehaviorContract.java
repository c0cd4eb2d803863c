package chart.sync;

import views.RenderEvent;

import java.util.Map;
import updates.SuspendEndListener;
import updates.UpdateSuspenderHolder;

/**
 * Combines the suspend-end, suspender-holder and render-event roles into the one type
 * ChartBehavior implements.
 */
public interface ChartBehaviorContract extends SuspendEndListener, UpdateSuspenderHolder, RenderEvent {

    void applyYRanges(Map map, long duration);
}
