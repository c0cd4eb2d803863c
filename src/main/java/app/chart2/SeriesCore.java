/*
 * Combines the lifecycle, cleanup, render participation, render-event and chart-element roles.
 * HitTestBehavior kind 0 binds to it.
 */
package app.chart2;

import properties.ChartElement;
import properties.Cleanable;
import properties.Lifecycle;
import properties.RenderEvent;
import rendering.RenderParticipant;

public interface SeriesCore extends Lifecycle, Cleanable, RenderParticipant, RenderEvent, ChartElement {
}
