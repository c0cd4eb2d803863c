package um;

import android.graphics.Canvas;

/**
 * Stand-in for the IxveVio charting engine's painter of a region (lost with the engine; the
 * canvases name it here and as painting.CanvasPainter): it draws into the canvas of a tile.
 */
public interface RegionRenderer {
    void draw(Canvas canvas);
}
