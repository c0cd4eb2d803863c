/*
 * A State that carries a single int index.
 */
package app.ui.views;

public final class IndexState implements State {
    public final int index;

    public IndexState(int i) {
        this.index = i;
    }
}
