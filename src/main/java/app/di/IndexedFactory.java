/*
 * Immutable pair of an owning DependencyFactory and an integer index.
 */
package app.di;

public final class IndexedFactory {

    public final int index;

    public final DependencyFactory owner;

    public IndexedFactory(DependencyFactory owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
