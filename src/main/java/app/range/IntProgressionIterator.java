/*
 * Yields start, start+step and so on up to last inclusive, ending once last itself has been
 * returned.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {

    public final int step;
    public final int last;

    public boolean nextAvailable;
    public int next;

    public IntProgressionIterator(int start, int last, int step) {
        super();
        this.step = step;
        this.last = last;

        boolean nextAvailable;
        // A positive step needs start at or below last, any other step at or above it; when empty,
        // next is parked on last.
        if(step > 0 ? start <= last : start >= last) {
            nextAvailable = true;
        } else {
            nextAvailable = false;
        }

        this.nextAvailable = nextAvailable;
        this.next = !nextAvailable ? this.last : start;
    }

    @Override
    public boolean hasNext() {
        return nextAvailable;
    }

    @Override
    public final int nextInt() {
        int next = this.next;
        // Reaching last clears the flag instead of stepping, so last comes once, then a call
        // throws; e.g. start 1, last 7, step 3 gives 1, 4, 7.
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
