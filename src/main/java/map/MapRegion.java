/*
 * Extends a point with width and height; the constructor takes x, y, width, height in that order.
 */
package map;

public final class MapRegion extends Point2D {
    public final float height;
    public final float width;

    public MapRegion(float f, float f2, float f3, float f4) {
        super(f, f2);
        this.width = f3;
        this.height = f4;
    }
}
