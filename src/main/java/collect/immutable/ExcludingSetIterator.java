/*
 * Lazily yields every element of the view's first collection, then the elements of its second
 * collection that the first does not contain. hasNext computes one element ahead into pending and
 * records progress in state, and next consumes it.
 */
package collect.immutable;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.auction.proto.Checks;

import enums.ChoiceUtil;

public final class ExcludingSetIterator extends UnmodifiableIterator {
    public final SetDifferenceView view;
    public final Iterator firstIterator, secondIterator;
    // 1: next element ready, 2: not computed yet, 3: no more elements, 4: computing or failed.
    public int state;
    public Object pending;

    public ExcludingSetIterator(SetDifferenceView view) {
        this.view = view;
        state = 2;
        firstIterator = view.first.iterator();
        secondIterator = view.second.iterator();
    }

    @Override
    public final boolean hasNext() {
        // Guards against calls while state is 4, which stays set if an underlying iterator or
        // contains threw.
        Checks.checkState(state != 4);
        // A kindOf result of 0 answers true and 2 answers false without advancing; other results
        // fall through to compute the next element.
        switch (ChoiceUtil.kindOf(state)) {
            case 0: return true;
            case 2: return false;
        }
        state = 4;
        Object candidate = null;
        if (firstIterator.hasNext()) {
            candidate = firstIterator.next();
        } else {
            // Then the elements of the second set that are not in the first one.
            do {
                if (!secondIterator.hasNext()) {
                    state = 3;
                    candidate = null;
                    break;
                }
                candidate = secondIterator.next();
            } while (view.first.contains(candidate));
        }
        pending = candidate;
        if (state == 3) {
            return false;
        }
        state = 1;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resets to 2 so the following hasNext computes a fresh element; pending is cleared to
        // drop its reference.
        state = 2;
        Object result = pending;
        pending = null;
        return result;
    }
}
