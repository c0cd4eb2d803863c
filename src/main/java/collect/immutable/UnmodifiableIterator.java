/*
 * Base iterator whose remove always throws UnsupportedOperationException, keeping subclasses
 * read-only.
 */
package collect.immutable;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
