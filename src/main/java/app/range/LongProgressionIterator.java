/*
 * Produces longs from start by step through last inclusive, stopping after last itself is
 * returned.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator {

    public final long step;
    public final long last;

    public boolean nextAvailable;
    public long next;

    public LongProgressionIterator(long start, long last, long step) {
        super();
        this.step = step;
        this.last = last;

        boolean nextAvailable;
        // A positive step needs start at or below last, otherwise at or above; with no elements,
        // next is set to last.
        if(step > 0 ? start <= last : start >= last) {
            nextAvailable = true;
        } else {
            nextAvailable = false;
        }

        this.nextAvailable = nextAvailable;
        this.next = !nextAvailable ? this.last : start;
    }

    public boolean hasNext() {
        return nextAvailable;
    }

    public final long nextLong() {
        long next = this.next;
        // At last the flag is cleared rather than stepping, so a second call there throws; e.g.
        // start 10, last 4, step -3 gives 10, 7, 4.
        if(next == this.last) {
            if(!nextAvailable) {
                throw new NoSuchElementException();
            } else {
                this.nextAvailable = false;
            }
        } else {
            this.next = step + next;
        }

        return next;
    }

}
