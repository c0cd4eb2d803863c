package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselEdgeHelper {
    public CarouselLayoutManager layoutManager;
    public int mode;
    public final int orientation;

    /**
     * This constructor leaves mode at 0 and layoutManager null. getSize then returns 0 without
     * touching the layout manager.
     */
    public CarouselEdgeHelper(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Mode 0 always reports 0. Other modes report the layout manager's width only when its canScrollHorizontally()
     * check holds, and 0 otherwise.
     */
    public int getSize() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.canScrollHorizontally() ? this.layoutManager.getWidth() : 0;
        }
    }

    // Mode 1 maps to orientation 0, every other mode to orientation 1
    public CarouselEdgeHelper(CarouselLayoutManager carouselLayoutManager, int mode) {
        this(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.layoutManager = carouselLayoutManager;
    }
}
