/*
 * Immutable pair of two int values returned as one kind of AllResponse.
 */
package ads;

public final class IntPair implements AllResponse {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        super();
        this.first = first;
        this.second = second;
    }
}
