/*
 * Shared core of the chart data series: it keeps the X values in a typed list with a
 * SortOrderTracker, a lock-guarded list of RenderableSeries observers, and an UpdateLock that
 * subclasses take for writing when they append or edit and for reading when they query. Mutations
 * call notifyObservers, which flags each observer dirty and invalidates it unless a SurfaceLease
 * suspends this series; onUpdate repeats that when a lease asks for a refresh. fillRange reports
 * the X extent and updateRange turns a visible X window into an index window.
 */
package app.ixvevio.series;

import app.chart2.RenderableSeries;

import app.util3.ChartUtils;

import locks.UpdateLock;

import chart.data.sorting.SortOrderTracker;

import com.ixvevio.data.model.ISmartList;
import com.ixvevio.data.model.i_2;
import com.ixvevio.data.model.k_2;
import com.ixvevio.data.model.m_2;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import numeric.NumericKind;
import numeric.NumericKinds;

import updates.SurfaceLease;

public abstract class BaseDataSeries implements SeriesRangeProvider, PopulatedSeries {
    public String seriesName;
    public final ArrayList observers = new ArrayList();
    /**
     * Guards observers; addObserver and notifyObservers both synchronize on it.
     */
    public final Object observersLock = new Object();
    public final AtomicInteger updateSuspenders = new AtomicInteger();
    public final UpdateLock updateLock = new UpdateLock();
    public final Class xType;
    public final Class yType;
    public final NumericKind xConverter;
    public final NumericKind yConverter;
    public final i_2 xRange;
    public final i_2 yRange;
    public final SortOrderTracker sortInfo;
    public final ISmartList xValues;

    public BaseDataSeries(Class cls, SortOrderTracker sortOrderTracker) {
        this.xType = cls;
        // Y values are Double whatever X type the constructor receives.
        this.yType = Double.class;
        this.xConverter = NumericKinds.kindOf(cls);
        this.yConverter = NumericKinds.kindOf(Double.class);
        this.xRange = k_2.b(cls);
        this.yRange = k_2.b(Double.class);
        this.sortInfo = sortOrderTracker;
        this.xValues = m_2.b(cls);
    }

    public final void addObserver(RenderableSeries observer) {
        ChartUtils.requireNonNull(observer, "observer");
        synchronized (this.observersLock) {
            // Runs under observersLock, so a notify pass cannot iterate the list while an observer
            // is being inserted.
            ChartUtils.addIfAbsent(this.observers, observer);
        }
    }

    public abstract void copyValues(i_2 outRange);

    public final void fillRange(i_2 outXRange) {
        // Sorted X lets the extent come from the first and last items without a scan; an empty
        // list yields the converter's maxValue then minValue, an inverted pair; unsorted data is
        // handed to the list's K method.
        if (this.sortInfo.sortedInX) {
            if (!this.xValues.isEmpty()) {
                List list = this.xValues;
                outXRange.l((Comparable) this.xValues.get(0), (Comparable) list.get(list.size() - 1));
                return;
            } else {
                outXRange.l((Comparable) this.xConverter.maxValue(), (Comparable) this.xConverter.minValue());
                return;
            }
        }
        this.xValues.K(outXRange);
    }

    @Override
    public final AtomicInteger getUpdateSuspenderCount() {
        return this.updateSuspenders;
    }

    public final void notifyObservers() {
        // Subclasses call this while holding the write lock, so observers are invalidated before
        // that lock is released.
        if (SurfaceLease.isSuspended(this)) {
            return;
        }
        synchronized (this.observersLock) {
            int size = this.observers.size();
            if (size > 0) {
                for (int index = 0; index < size; index++) {
                    RenderableSeries renderableSeries = (RenderableSeries) this.observers.get(index);
                    renderableSeries.dirty = true;
                    renderableSeries.invalidateElement();
                }
            }
        }
    }

    @Override
    public final void onUpdate(SurfaceLease lease) {
        if (lease.needsRefresh) {
            notifyObservers();
        }
    }

    @Override
    public boolean hasData() {
        return this.xValues.size() > 0;
    }

    // Converts the visible X range into an index range over the X values; an empty series gives (0, -1)
    public final void updateRange(com.ixvevio.data.model.f_2 range, double min, double max, boolean useIndices) {
        Integer minusOne = -1;
        Integer zero = 0;
        if (this.xValues.isEmpty()) {
            range.l(zero, minusOne);
        } else {
            if (useIndices) {
                // Here min and max are already indices, rounded outward and clamped: min -0.5 and
                // max 7.2 over 5 items give floor -1 raised to 0 and ceil 8 lowered to 4.
                range.m(Math.max(Math.floor(min), 0.0), Math.min(Math.ceil(max), this.xValues.size() - 1));
            } else {
                // Starts at (-1, -1), so a sorted series whose X values miss the window keeps that
                // marker.
                range.l(minusOne, minusOne);
                int size = this.xValues.size();
                SortOrderTracker sortOrderTracker = this.sortInfo;
                if (!sortOrderTracker.sortedInX) {
                    // Unsorted X cannot be searched by bound, so the whole series is taken.
                    range.m(0, size - 1);
                } else {
                    if (this.xType == Byte.class || this.xType == Short.class || this.xType == Integer.class || this.xType == Long.class) {
                        // Integral X types round outward, so a window of 2.3 to 5.6 still reaches
                        // the points at 2 and 6.
                        min = Math.floor(min);
                        max = Math.ceil(max);
                    }
                    Comparable minX = (Comparable) this.xConverter.fromDouble(min);
                    Comparable maxX = (Comparable) this.xConverter.fromDouble(max);
                    UpdateLock updateLock = this.updateLock;
                    // The read lock covers only the reads of xValues; the catch releases it and
                    // rethrows, so a failing read does not leave it held.
                    updateLock.lockRead();
                    try {
                        Comparable firstX = (Comparable) this.xValues.get(0);
                        List list = this.xValues;
                        // Searches only when the data's first and last X overlap [minX, maxX]; n
                        // finds each bound's index, each call with its own mode argument.
                        if (((Comparable) list.get(list.size() - 1)).compareTo(minX) >= 0 && firstX.compareTo(maxX) <= 0) {
                            range.m(this.xValues.n(minX, 3, sortOrderTracker.sortedInX), this.xValues.n(maxX, 4, sortOrderTracker.sortedInX));
                        }
                        updateLock.unlockRead();
                    } catch (Throwable th) {
                        updateLock.unlockRead();
                        throw th;
                    }
                }
            }
            // When e() holds, each bound is clamped to [0, size - 1], and k is called with the old
            // and new bounds after each change.
            if (range.e()) {
                Integer clampedMin = Math.max(((Integer) range.b).intValue(), 0);
                if (!Objects.equals(range.b, clampedMin)) {
                    Comparable oldMin = range.b;
                    range.b = clampedMin;
                    range.k(oldMin, range.c, clampedMin, range.c, 2);
                }
                Integer clampedMax = Math.min(((Integer) range.c).intValue(), this.xValues.size() - 1);
                if (!Objects.equals(range.c, clampedMax)) {
                    Comparable oldMax = range.c;
                    range.c = clampedMax;
                    range.k(range.b, oldMax, range.b, clampedMax, 1);
                }
            }
            // An inverted pair is repaired by moving min to 0 unless it already is 0; e.g. (-1,
            // -1) clamped to (0, -1) is left as it is, matching the empty-series result.
            if (((Integer) range.b).compareTo((Integer) range.c) > 0 && !Objects.equals(range.b, zero)) {
                Comparable oldMin = range.b;
                range.b = zero;
                range.k(oldMin, range.c, zero, range.c, 2);
            }
        }
    }
}
