/*
 * In onAttach, chooses a label renderer from the axis's bar direction. It then delegates drawing
 * to that renderer, drops the renderer's StaticLayout on every frame, and disposes the renderer in
 * clearResources.
 */
package app.chart;

import core.AnnotationBase;

import drawing.DrawingCanvas;
import drawing.DrawingFactory;
import drawing.Paintable;

public final class TextLabelState extends SeriesRenderer implements Paintable {
    public TextLabelRenderer labelLayout;
    public int lineCount;
    public int maxWidth;

    @Override
    public final void clearResources() {
        AnnotationBase.dispose(this.labelLayout);
        this.labelLayout = null;
    }

    @Override
    public final void draw(DrawingCanvas drawingCanvas, DrawingFactory drawingFactory) {
        this.labelLayout.draw(drawingCanvas, drawingFactory);
    }

    @Override
    public final void onAttach(AxisModifierApi axisModifierApi) {
        AxisBase axisBase = (AxisBase) axisModifierApi;
        // Ordinal 0 uses plain text, ordinals 1 and 2 use rotated renderers with different
        // arguments, and ordinal 3 picks plain text only when the axis is rotated. Any other
        // ordinal keeps the previous renderer.
        switch (((BarDirection) axisBase.directionHolder.value).ordinal()) {
            case 0:
                this.labelLayout = new TextLabelRenderer();
                break;
            case 1:
                this.labelLayout = new RotatedLabelRenderer(0);
                break;
            case 2:
                this.labelLayout = new RotatedLabelRenderer(1);
                break;
            case 3:
                this.labelLayout = axisBase.isRotated() ? new TextLabelRenderer() : new RotatedLabelRenderer(0);
                break;
        }
        this.labelLayout = this.labelLayout;
    }

    /**
     * After this, drawText on the renderer paints nothing until measureText runs again.
     */
    @Override
    public final void onFrame() {
        this.labelLayout.staticLayout = null;
    }
}
