/*
 * ItemStats variant carrying a single int index fixed at construction.
 */
package tutorial;

public final class IndexedReward implements ItemStats {
    public final int index;

    public IndexedReward(int i) {
        this.index = i;
    }
}
