/*
 * Holds a pair of final float coordinates, x and y, and is open to subclasses.
 */
package map;

public class Point2D {
    public final float x;
    public final float y;

    public Point2D(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
