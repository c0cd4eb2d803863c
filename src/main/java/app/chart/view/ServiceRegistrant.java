/*
 * Single-method contract for registering a ChartAction as a service.
 */
package app.chart.view;

import bm.ChartAction;

public interface ServiceRegistrant {
  void registerService(ChartAction action);
}
