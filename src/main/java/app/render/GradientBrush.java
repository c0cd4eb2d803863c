/*
 * Turns a ColorStroke pen into a stroke paint. It keeps the stroke width, the anti-alias flag, and
 * the pen color with opacity applied. When the pen has at least two dash intervals, it also builds
 * a 256x1 mask texture of alternating opaque and transparent runs whose lengths are proportional
 * to the intervals. equals and hashCode cover width, flag, intervals and the final color; dispose
 * deletes the mask.
 */
package app.render;

import android.graphics.Bitmap;

import app.shop.NavDestination;
import drawing.ColorStroke;
import drawing.StrokePaint;
import lifecycle.Resource;

import java.util.Arrays;

public final class GradientBrush extends Resource implements StrokePaint {
    public final BitmapTexture gradientTexture;
    public final float opacity;
    public final float[] stops;
    public final boolean cyclic;
    public final float totalWeight;
    public final boolean hasStops;
    public final int colorCode;

    public GradientBrush(final ColorStroke penStyle, float opacity) {
        // The field named opacity holds the pen's stroke width, which getStrokeWidth returns; the
        // opacity argument is used only for the color.
        this.opacity = penStyle.strokeWidth;
        this.cyclic = penStyle.antiAlias;
        this.stops = penStyle.dashIntervals;

        // A null array or one with fewer than two intervals gives no mask, and totalWeight is 0.
        hasStops = stops != null && stops.length >= 2;

        if (hasStops) {
            float totalWeight = 0.0f;

            for (int n = stops.length, i = 0; i < n; i++) {
                totalWeight += stops[i];
            }

            this.totalWeight = totalWeight;

            final int widthInStops = stops.length;
            final int[] colorStops = new int[widthInStops];
            final int width = 256;
            float offset = 0.0f;

            for (int i = 0; i < widthInStops; i++) {
                offset += stops[i];
                // Running sums scaled to 256 texels. Intervals {10, 30} give a total of 40 and
                // boundaries {64, 256}; the last boundary is always 256 because the final sum
                // equals the total.
                colorStops[i] = (int) ((offset / totalWeight) * width);
            }

            int counter = 0;
            int[] stops = new int[256];
            int stopCounter = 0;
            boolean hasAlpha = true;

            // Alternate opaque and transparent texels at each dash boundary
            while (counter < width) {
                // With boundaries {64, 256}, texels 0 to 63 stay opaque, the flip at 64 makes 64
                // to 255 transparent, and 256 is never reached inside the loop.
                if (counter == colorStops[stopCounter]) {
                    hasAlpha = !hasAlpha;
                    stopCounter++;
                }

                stops[counter] = hasAlpha ? 0xffffffff : 0x00000000;
                counter++;
            }

            // Row stride equals the width, so the 256 ints form one row of pixels.
            final Bitmap bitmap = Bitmap.createBitmap(stops, width, 1, Bitmap.Config.ARGB_8888);

            gradientTexture = new BitmapTexture(bitmap);
        } else {
            totalWeight = 0.0f;
            gradientTexture = null;
        }

        // Uses the constructor's opacity argument, not the field set above.
        this.colorCode = NavDestination.withOpacity(opacity, penStyle.color);
    }

    @Override
    public final float getStrokeWidth() {
        return opacity;
    }

    @Override
    public final boolean isAntiAlias() {
        return cyclic;
    }

    @Override
    public final int getColor() {
        return colorCode;
    }

    /**
     * Compares width, anti-alias flag and intervals but not color; equals adds the color check.
     */
    public final boolean equalsFields(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GradientBrush that = (GradientBrush) o;

        if (Float.compare(that.opacity, opacity) != 0) return false;
        if (cyclic != that.cyclic) return false;
        return Arrays.equals(stops, that.stops);

    }

    public final int hashFields() {
        // -0.0f compares equal to +0.0f, so either zero hashes to 0.
        int result = (opacity != +0.0f ? Float.floatToIntBits(opacity) : 0);
        result = 31 * result + (cyclic ? 1 : 0);
        result = 31 * result + Arrays.hashCode(stops);
        return result;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final GradientBrush that = (GradientBrush) o;
        return equalsFields(that) && colorCode == that.colorCode;
    }

    @Override
    public final int hashCode() {
        int result = hashFields();
        result = 31 * result + colorCode;

        return result;
    }

    @Override
    public void dispose() {
        // The dash texture, when there is one, is deleted with the paint.
        if (gradientTexture != null) gradientTexture.dispose();
    }
}
