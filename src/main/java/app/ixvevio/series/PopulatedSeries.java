/*
 * Update-suspendable contract that also reports whether a series holds any data.
 */
package app.ixvevio.series;

import updates.UpdateSuspendable;

public interface PopulatedSeries extends UpdateSuspendable {
    boolean hasData();
}
