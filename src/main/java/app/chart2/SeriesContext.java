/*
 * Immutable holder for a drawing factory, a LineInfo and a float scale, all set once in the
 * constructor.
 */
package app.chart2;

import drawing.DrawingFactory;
import lines.LineInfo;

public final class SeriesContext {
    public final DrawingFactory renderInfo;
    public final LineInfo lineInfo;
    public final float scale;

    public SeriesContext(DrawingFactory drawingFactory, LineInfo lineInfo, float f) {
        this.renderInfo = drawingFactory;
        this.lineInfo = lineInfo;
        this.scale = f;
    }
}
