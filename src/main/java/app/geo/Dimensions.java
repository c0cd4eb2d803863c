package app.geo;

public final class Dimensions {
    public final int screenHeight;
    public final int screenWidth;

    /**
     * Width comes first, then height, while the fields are declared in the other order.
     */
    public Dimensions(int width, int height) {
        this.screenWidth = width;
        this.screenHeight = height;
    }
}
