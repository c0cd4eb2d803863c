/*
 * Holds the paints, path and color arrays used to draw shadows. setShadowColor derives alpha
 * variants of one base color and gives the strongest one to ambientPaint.
 */
package shadow;

import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorChannels;

public final class ShadowPainter {

    public final Path shadowPath = new Path();
    public final Paint blurPaint;
    public final Paint blurPaintCopy;
    public final Paint ambientPaint;
    public final Paint clearPaint;
    public int shadowRed, shadowGreen, shadowBlue;

    public static final int[] shadowColors = new int[3];

    /**
     * Positions 0, .5 and 1, one for each entry of shadowColors. glowStops pairs its four
     * positions with glowColors in the same way.
     */
    public static final float[] shadowStops = { 0f, .5f, 1f };

    public static final int[] glowColors = new int[4];

    public static final float[] glowStops = { 0f, 0f, .5f, 1f };

    public ShadowPainter()
    {
        clearPaint = new Paint();

        // ambientPaint must exist before setShadowColor runs, because that call sets its color.
        ambientPaint = new Paint();

        setShadowColor(-16777216);

        clearPaint.setColor(0);

        blurPaint = new Paint(4);
        blurPaint.setStyle(Paint.Style.FILL);
        // The copy is taken after FILL is set, so both paints start with the same style and flags.
        blurPaintCopy = new Paint(blurPaint);
    }

    public final void setShadowColor(int shadowColor)
    {
        // The same color at three decreasing alpha levels
        shadowRed = ColorChannels.withAlpha(shadowColor, 68);
        shadowGreen = ColorChannels.withAlpha(shadowColor, 20);
        shadowBlue = ColorChannels.withAlpha(shadowColor, 0);

        ambientPaint.setColor(shadowRed);
    }
}
