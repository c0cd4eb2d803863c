/*
 * Holds one double; equality stays reference-based because equals is not overridden.
 */
package app.selvovo.game;

public final class Amount {
    public final double value;

    public Amount(double d) {
        this.value = d;
    }
}
