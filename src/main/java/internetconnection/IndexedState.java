/*
 * InternetState that carries a single int index, fixed when it is constructed.
 */
package internetconnection;

public final class IndexedState implements InternetState {
    public final int index;

    public IndexedState(int index) {
        this.index = index;
    }
}
