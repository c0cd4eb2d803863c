/*
 * Wraps an updatable label provider with a read-write lock and caches the cursor labels of the
 * axis's current ticks. release reconfigures the delegate under the write lock and then rebuilds
 * the cache. formatLabel and formatCursorLabel call the delegate under the read lock, so
 * formatting never overlaps a delegate update.
 */
package app.chart.format;

import com.ixvevio.core.model.DoubleValues;

import app.chart2.HitTestBehavior;
import app.chart.AxisApi;
import app.chart.AxisCore;
import app.chart.ChartOverlayApi;
import app.chart.LabelApi;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LabelCache
extends HitTestBehavior
implements LabelProvider {
    /**
     * Cursor labels in tick order: entry i belongs to tick value i.
     */
    public final ArrayList labelCache = new ArrayList();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final UpdatableLabelProvider delegate;

    public LabelCache(Class axisType, UpdatableLabelProvider updatableLabelProvider) {
        super(axisType, 2);
        this.delegate = updatableLabelProvider;
    }

    /**
     * Mode 1 targets LabelApi axes; any other value targets ChartOverlayApi axes.
     */
    public LabelCache(UpdatableLabelProvider updatableLabelProvider, int n) {
        this(n == 1 ? LabelApi.class : ChartOverlayApi.class, updatableLabelProvider);
    }

    @Override
    public final void release() {
        UpdatableLabelProvider updatableLabelProvider = this.delegate;
        ReentrantReadWriteLock reentrantReadWriteLock = this.lock;
        // The write lock blocks every formatting call while the delegate changes its patterns.
        reentrantReadWriteLock.writeLock().lock();
        try {
            updatableLabelProvider.update((AxisApi) this.axis);
        }
        finally {
            reentrantReadWriteLock.writeLock().unlock();
        }
        ArrayList arrayList = this.labelCache;
        // The cache is emptied on each call, so a hidden axis or an axis with no ticks ends with
        // an empty cache.
        arrayList.clear();
        DoubleValues doubleValues = (DoubleValues) ((AxisCore) (AxisApi) this.axis).tickData.tickValues.ticks;
        if (doubleValues.size() > 0 && ((AxisCore) (AxisApi) this.axis).visibility.value) {
            // Waits until no writer holds the lock.
            reentrantReadWriteLock.readLock().lock();
            try {
            }
            finally {
                reentrantReadWriteLock.readLock().unlock();
            }
            int n = doubleValues.size();
            double[] itemsArray = doubleValues.getItemsArray();
            for (int i = 0; i < n; ++i) {
                // Example: ticks 0, 0.5 and 1 give three entries, each from formatCursorLabel,
                // which takes the read lock again on every call.
                arrayList.add(this.formatCursorLabel(itemsArray[i]));
            }
        }
    }

    @Override
    public final CharSequence formatLabel(double d) {
        ReentrantReadWriteLock reentrantReadWriteLock = this.lock;
        reentrantReadWriteLock.readLock().lock();
        try {
            CharSequence charSequence = this.delegate.formatLabel(d);
            return charSequence;
        }
        finally {
            reentrantReadWriteLock.readLock().unlock();
        }
    }

    @Override
    public final CharSequence formatCursorLabel(double d) {
        ReentrantReadWriteLock reentrantReadWriteLock = this.lock;
        reentrantReadWriteLock.readLock().lock();
        try {
            CharSequence charSequence = this.delegate.formatCursorLabel(d);
            return charSequence;
        }
        finally {
            reentrantReadWriteLock.readLock().unlock();
        }
    }
}
