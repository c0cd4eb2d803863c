/*
 * Date-keyed OHLC series: five index-aligned lists (dates plus open, high, low and close) change
 * together under the write lock, and Y range queries span both the high and low lists so a
 * candle's full extent is covered. getValues exposes the close list.
 */
package app.ixvevio.series;

import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.i_2;
import com.ixvevio.data.model.k_2;
import com.ixvevio.data.model.m_2;

import locks.UpdateLock;

import chart.data.sorting.SortOrderTracker;

import java.util.ArrayList;
import java.util.Date;

public final class OhlcDateSeries extends BaseDataSeries implements ListBackedSeries, SeriesRangeProvider {
    public final ISciList openValues = m_2.a(Double.class);
    public final ISciList highValues = m_2.a(Double.class);
    public final ISciList lowValues = m_2.a(Double.class);
    public final ISciList closeValues = m_2.a(Double.class);

    public OhlcDateSeries() {
        super(Date.class, new SortOrderTracker());
    }

    public final void append(Date date, Double open, Double high, Double low, Double close) {
        UpdateLock updateLock = this.updateLock;
        updateLock.lockWrite();
        try {
            // All five lists grow by one before any check, which keeps them at equal length.
            this.xValues.add(date);
            this.openValues.add(open);
            this.highValues.add(high);
            this.lowValues.add(low);
            this.closeValues.add(close);
            notifyObservers();
            // Runs after the adds and notifyObservers, so when it throws, the new point stays
            // stored and observers have already been invalidated; the finally still releases the
            // lock.
            this.sortInfo.updateSortState(this.xValues, 1);
            if (!this.sortInfo.sortedInX) {
                throw new UnsupportedOperationException("Data has been changed to a DataSeries which is unsorted in the X-Direction. Unsorted data can have severe performance implications in IxveVio.\r\nFor maximum performance, please double-check that you are only inserting sorted data to IxveVio. Alternatively, to disable this warning and allow unsorted data, please call dataSeries.setAcceptsUnsortedData(true).");
            }
        } finally {
            updateLock.unlockWrite();
        }
    }

    /**
     * Bulk append without the unsorted check; the caller must pass five lists of equal length, or
     * the value lists fall out of step with the dates.
     */
    public final void appendAll(ArrayList dates, ArrayList opens, ArrayList highs, ArrayList lows, ArrayList closes) {
        UpdateLock updateLock = this.updateLock;
        updateLock.lockWrite();
        try {
            int size = this.xValues.size();
            this.xValues.Z(dates);
            this.openValues.Z(opens);
            this.highValues.Z(highs);
            this.lowValues.Z(lows);
            this.closeValues.Z(closes);
            notifyObservers();
            // Sort state is updated from the newly added dates after observers are notified.
            this.sortInfo.appendItems(this.xValues, dates);
        } finally {
            updateLock.unlockWrite();
        }
    }

    @Override
    public final void copyValues(i_2 outRange) {
        // The bound pair takes a value from lowValues (b0) as the first bound and one from
        // highValues (g0) as the second.
        Comparable max = this.highValues.g0();
        outRange.l(this.lowValues.b0(), max);
    }

    @Override
    public final ISciList getValues() {
        return this.closeValues;
    }

    @Override
    public final boolean hasData() {
        // Requires every one of the five lists to hold at least one item.
        return super.hasData() && this.openValues.size() > 0 && this.highValues.size() > 0 && this.lowValues.size() > 0 && this.closeValues.size() > 0;
    }

    @Override
    public final i_2 selectRange(com.ixvevio.data.model.f_2 range) {
        // Turns the inclusive index range into a start and an exclusive end clipped to the data,
        // e.g. (2, 5) over 4 dates gives [2, 4).
        int max = Math.max(((Integer) range.b).intValue(), 0);
        int min = Math.min(((Integer) range.c).intValue() + 1, this.xValues.size());
        i_2 result = k_2.b(this.yType);
        UpdateLock updateLock = this.updateLock;
        updateLock.lockRead();
        try {
            this.highValues.L(max, min, result);
            // The high list's bounds are saved because the low list's L call reuses result; n then
            // combines both pairs.
            Comparable comparable = result.b;
            Comparable comparable2 = result.c;
            this.lowValues.L(max, min, result);
            result.n(comparable, comparable2);
            return result;
        } finally {
            updateLock.unlockRead();
        }
    }

    /**
     * Replaces the values at an existing index; the date is untouched, so the sort state needs no
     * update.
     */
    public final void updateAt(int index, Double open, Double high, Double low, Double close) {
        UpdateLock updateLock = this.updateLock;
        updateLock.lockWrite();
        try {
            this.openValues.set(index, open);
            this.highValues.set(index, high);
            this.lowValues.set(index, low);
            this.closeValues.set(index, close);
            notifyObservers();
        } finally {
            updateLock.unlockWrite();
        }
    }
}
