/*
 * Abstract map event that picks its category from mapType and forwards the action and label.
 */
package app.analytics2;

public abstract class MapAction extends AnalyticsEvent {
  public MapAction(String action, String label, int mapType) {
    // mapType 1 gives invest_repair and 2 gives world_map; any other value, for example 0, gives
    // continent_map.
    super(
        mapType == 1 ? "invest_repair" : mapType == 2 ? "world_map" : "continent_map",
        action,
        label,
        5
    );
  }

}
