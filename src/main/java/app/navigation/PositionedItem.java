/*
 * Immutable IndexedBase value carrying one int index fixed at construction.
 */
package app.navigation;

public final class PositionedItem extends IndexedBase {

    public final int index;

    public PositionedItem(int i) {
        this.index = i;
    }
}
