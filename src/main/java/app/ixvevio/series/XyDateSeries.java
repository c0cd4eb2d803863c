/*
 * Date-keyed series with two Double values per point, kept index-aligned with the dates under the
 * write lock; Y range queries cover both value lists, and getValues exposes the first.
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

public final class XyDateSeries extends BaseDataSeries implements ListBackedSeries {
    public final ISciList firstValues = m_2.a(Double.class);
    public final ISciList secondValues = m_2.a(Double.class);
    /**
     * Scratch range that copyValues overwrites with the second list's bounds on every call.
     */
    public final i_2 range = k_2.b(Double.class);

    public XyDateSeries() {
        super(Date.class, new SortOrderTracker());
    }

    public final void append(Date date, Double first, Double second) {
        UpdateLock updateLock = this.updateLock;
        updateLock.lockWrite();
        try {
            this.xValues.add(date);
            this.firstValues.add(first);
            this.secondValues.add(second);
            notifyObservers();
            // Checked after the adds, so a date that breaks the order stays stored when the
            // exception is thrown.
            this.sortInfo.updateSortState(this.xValues, 1);
            if (!this.sortInfo.sortedInX) {
                throw new UnsupportedOperationException("Data has been changed to a DataSeries which is unsorted in the X-Direction. Unsorted data can have severe performance implications in IxveVio.\r\nFor maximum performance, please double-check that you are only inserting sorted data to IxveVio. Alternatively, to disable this warning and allow unsorted data, please call dataSeries.setAcceptsUnsortedData(true).");
            }
        } finally {
            updateLock.unlockWrite();
        }
    }

    /**
     * Same contract as append but without the sort check; both value lists must match the dates in
     * length.
     */
    public final void appendAll(ArrayList dates, ArrayList firstList, ArrayList secondList) {
        UpdateLock updateLock = this.updateLock;
        updateLock.lockWrite();
        try {
            int size = this.xValues.size();
            this.xValues.Z(dates);
            this.firstValues.Z(firstList);
            this.secondValues.Z(secondList);
            notifyObservers();
            this.sortInfo.appendItems(this.xValues, dates);
        } finally {
            updateLock.unlockWrite();
        }
    }

    @Override
    public final void copyValues(i_2 outRange) {
        this.firstValues.K(outRange);
        this.secondValues.K(this.range);
        // Merges the second list's bounds, via n, into outRange, which already holds the first
        // list's.
        outRange.n(this.range.b, this.range.c);
    }

    @Override
    public final ISciList getValues() {
        return this.firstValues;
    }

    @Override
    public final i_2 selectRange(com.ixvevio.data.model.f_2 bounds) {
        // The inclusive index range becomes a clipped half-open one, e.g. (0, 9) over 6 dates
        // gives [0, 6).
        int max = Math.max(((Integer) bounds.b).intValue(), 0);
        int min = Math.min(((Integer) bounds.c).intValue() + 1, this.xValues.size());
        i_2 result = k_2.b(this.yType);
        UpdateLock updateLock = this.updateLock;
        updateLock.lockRead();
        try {
            this.firstValues.L(max, min, result);
            Comparable comparable = result.b;
            // Saved before the second L call overwrites result.
            Comparable comparable2 = result.c;
            this.secondValues.L(max, min, result);
            result.n(comparable, comparable2);
            return result;
        } finally {
            updateLock.unlockRead();
        }
    }
}
