/*
 * Per-continent layout: icon region, zoom target, status-marker points and city points.
 */
package map

import app.city.City

class MapParams(
    val initLocation: MapRegion,
    val zoomInParams: ZoomParams,
    val lockLocation: Point2D,
    val renovationLocation: Point2D,
    val rentLocation: Point2D,
    val cities: Map<City, Point2D>
)
