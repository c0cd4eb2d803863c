/*
 * ContinentState carrying two boolean flags, both stored unchanged from the constructor.
 */
package app.city;

public final class FlagPair implements ContinentState {

    public final boolean first;
    public final boolean second;

    public FlagPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

}
