/*
 * Chart behavior contract made of the three inherited roles plus applying y axis ranges from a
 * map.
 */
package chart.sync;

import views.RenderEvent;
import updates.SuspendEndListener;
import updates.UpdateSuspenderHolder;

import java.util.Map;

public interface ChartBehaviorContract extends SuspendEndListener, UpdateSuspenderHolder, RenderEvent {

    void applyYRanges(Map map, long duration);
}
