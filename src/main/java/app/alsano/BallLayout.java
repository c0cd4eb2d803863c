/*
 * Immutable record of an x, y position, a size and an integer index, all set once in the
 * constructor.
 */
package app.alsano;

public final class BallLayout {
    public final int index;
    public final float x, y, size;

    public BallLayout(float x, float y, float size, int index) {
        this.index = index;
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
