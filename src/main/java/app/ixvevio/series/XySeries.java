/*
 * Series with an X type chosen at construction and one Double Y list, appended and edited under
 * the write lock; range queries read only the Y list.
 */
package app.ixvevio.series;

import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.i_2;
import com.ixvevio.data.model.k_2;
import com.ixvevio.data.model.m_2;

import locks.UpdateLock;

import chart.data.sorting.SortOrderTracker;

import java.util.ArrayList;

public final class XySeries extends BaseDataSeries implements ListBackedSeries {
    public final ISciList yValues = m_2.a(Double.class);

    public XySeries(Class cls) {
        super(cls, new SortOrderTracker());
    }

    public final void append(Comparable x, Double y) {
        UpdateLock updateLock = this.updateLock;
        updateLock.lockWrite();
        try {
            // X and Y grow together, so index i pairs the i-th x with the i-th y.
            this.xValues.add(x);
            this.yValues.add(y);
            notifyObservers();
            // The sort check follows the add and the notify, so an out-of-order x stays in the
            // list when the exception is thrown.
            this.sortInfo.updateSortState(this.xValues, 1);
            if (!this.sortInfo.sortedInX) {
                throw new UnsupportedOperationException("Data has been changed to a DataSeries which is unsorted in the X-Direction. Unsorted data can have severe performance implications in IxveVio.\r\nFor maximum performance, please double-check that you are only inserting sorted data to IxveVio. Alternatively, to disable this warning and allow unsorted data, please call dataSeries.setAcceptsUnsortedData(true).");
            }
        } finally {
            updateLock.unlockWrite();
        }
    }

    /**
     * Bulk append without the unsorted check; xList and yList must be the same length.
     */
    public final void appendAll(ArrayList xList, ArrayList yList) {
        UpdateLock updateLock = this.updateLock;
        updateLock.lockWrite();
        try {
            int size = this.xValues.size();
            this.xValues.Z(xList);
            this.yValues.Z(yList);
            notifyObservers();
            this.sortInfo.appendItems(this.xValues, xList);
        } finally {
            updateLock.unlockWrite();
        }
    }

    @Override
    public final void copyValues(i_2 outRange) {
        this.yValues.K(outRange);
    }

    @Override
    public final ISciList getValues() {
        return this.yValues;
    }

    @Override
    public final boolean hasData() {
        // Both the X and the Y list must be non-empty.
        return super.hasData() && this.yValues.size() > 0;
    }

    @Override
    public final i_2 selectRange(com.ixvevio.data.model.f_2 range) {
        int max = Math.max(((Integer) range.b).intValue(), 0);
        // Adding 1 to c makes the inclusive end exclusive, capped at the item count, e.g. (3, 10)
        // over 8 items reads [3, 8).
        int min = Math.min(((Integer) range.c).intValue() + 1, this.xValues.size());
        i_2 result = k_2.b(this.yType);
        UpdateLock updateLock = this.updateLock;
        updateLock.lockRead();
        try {
            this.yValues.L(max, min, result);
            return result;
        } finally {
            updateLock.unlockRead();
        }
    }

    /**
     * Changes only the Y at index, so X order and sort state are unaffected.
     */
    public final void updateAt(int index, Double y) {
        UpdateLock updateLock = this.updateLock;
        updateLock.lockWrite();
        try {
            this.yValues.set(index, y);
            notifyObservers();
        } finally {
            updateLock.unlockWrite();
        }
    }
}
