/*
 * Adds getValues(), returning the list each implementer treats as its main values.
 */
package app.ixvevio.series;

import com.ixvevio.data.model.ISciList;

public interface ListBackedSeries extends SeriesRangeProvider {
    ISciList getValues();
}
