package app.chart.view;

import actions.ChartAction;

/**
 * Accepts a ChartAction to register as a service.
 */
public interface ServiceRegistrant {
  void registerService(ChartAction action);
}
