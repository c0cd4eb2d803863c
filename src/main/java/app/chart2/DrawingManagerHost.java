/*
 * Disposable service key. Series look it up in their services and cast the result to
 * SeriesDrawingManager.
 */
package app.chart2;

import properties.Disposable;

public interface DrawingManagerHost extends Disposable {
}
