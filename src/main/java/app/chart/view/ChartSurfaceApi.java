/*
 * Full chart surface contract. On top of ThemedChartSurface it gives access to a read-write lock
 * and the render surface. It also exposes the layout manager, the series area with its border and
 * fill styles, and the series, axis and annotation collections. The viewport manager and the
 * gesture state setter complete it.
 */
package app.chart.view;

import annotation.AnnotationContract;
import annotation.LayoutAwareAxis;
import app.collections.AxisCollection;
import app.collections.AxisList;
import app.collections.EmptyCollection;
import drawing.FillStyle;
import drawing.RenderSurface;
import drawing.StrokeStyle;
import chart.layout.ChartMeasurable;
import surface.SurfaceApi;
import surface.ViewportHost;
import app.tooltip.TooltipInteraction;
import chart.sync.ChartBehaviorContract;

import java.util.concurrent.locks.ReadWriteLock;

public interface ChartSurfaceApi extends ThemedChartSurface, SurfaceApi, ViewportHost {


  ReadWriteLock getLock();

  RenderSurface getRenderSurface();

  void setGestureState(TooltipInteraction tooltipInteraction);

  StrokeStyle getRenderableSeriesAreaBorderStyle();

  FillStyle getRenderableSeriesAreaFillStyle();

  ChartMeasurable getLayoutManager();

  ModifiableSurface getRenderableSeriesArea();

  EmptyCollection getRenderableSeries();

  AxisCollection getXAxes();

  AxisCollection getYAxes();

  /**
   * Annotations have separate overlay and underlay surfaces, both typed as LayoutAwareAxis,
   * besides the adorner layer.
   */
  AnnotationContract getAdornerLayer();

  LayoutAwareAxis getAnnotationOverlaySurface();

  AxisList getAnnotations();

  LayoutAwareAxis getAnnotationUnderlaySurface();

  ChartBehaviorContract getViewportManager();

}
