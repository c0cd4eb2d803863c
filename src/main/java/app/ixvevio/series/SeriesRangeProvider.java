/*
 * Adds selectRange, turning an index range into the Y range it spans.
 */
package app.ixvevio.series;

import com.ixvevio.data.model.i_2;

public interface SeriesRangeProvider extends PopulatedSeries {
    i_2 selectRange(com.ixvevio.data.model.f_2 range);
}
