/*
 * Lays out labels for one axis with two renderers. onAttach picks a LineRenderer, a BarRenderer
 * and a LayoutCallback anchor from the axis layout mode. draw paints each renderer through one
 * shared CanvasWrapper attached to one of two rectangles, onFrame resets both renderers, and
 * clearResources disposes and clears them. onAttach must therefore run before draw or onFrame.
 */
package app.chart;

import android.graphics.Rect;

import core.AnnotationBase;

import drawing.CanvasWrapper;
import drawing.DrawingCanvas;
import drawing.DrawingFactory;
import drawing.Paintable;

import ordinals.ChoiceUtil;

public final class LabelPlacementHandler extends SeriesRenderer implements Paintable {
    /**
     * Shared anchor objects assigned to activeStrategy, which means AppHelpers and
     * BitmapPoolAdapter both implement LayoutCallback.
     */
    public static final AppHelpers ANCHOR_TOP = new AppHelpers(0);
    public static final BitmapPoolAdapter ANCHOR_BOTTOM = new BitmapPoolAdapter(1);
    public static final AppHelpers ANCHOR_LEFT = new AppHelpers(1);
    public static final BitmapPoolAdapter ANCHOR_RIGHT = new BitmapPoolAdapter(2);
    public LayoutCallback activeStrategy;
    public int endOffset;
    public LineRenderer primaryLayout;
    public final Rect primaryRect = new Rect();
    public BarRenderer secondaryLayout;
    public final Rect secondaryRect = new Rect();
    public int startOffset;
    public final CanvasWrapper layoutCanvas = new CanvasWrapper();

    /**
     * Used for layout result 0, and for result 4 when the axis is not mirrored.
     */
    public final void setupDefaultMode() {
        this.primaryLayout = new LineRenderer(1);
        this.secondaryLayout = new BarRenderer(1);
        this.activeStrategy = ANCHOR_BOTTOM;
    }

    /**
     * Used for layout result 3, and for result 4 when the axis is mirrored.
     */
    public final void setupPrimaryMode() {
        this.primaryLayout = new LineRenderer(0);
        this.secondaryLayout = new BarRenderer(3);
        this.activeStrategy = ANCHOR_RIGHT;
    }

    /**
     * After this call, draw and onFrame need another onAttach, because both use the renderers
     * without null checks.
     */
    @Override
    public final void clearResources() {
        AnnotationBase.dispose(this.primaryLayout);
        AnnotationBase.dispose(this.secondaryLayout);
        this.primaryLayout = null;
        this.secondaryLayout = null;
        this.activeStrategy = null;
    }

    @Override
    public final void draw(DrawingCanvas drawingCanvas, DrawingFactory drawingFactory) {
        this.layoutCanvas.attach(drawingCanvas, this.primaryRect, false);
        this.secondaryLayout.draw(this.layoutCanvas, drawingFactory);
        this.layoutCanvas.detach();
        this.layoutCanvas.attach(drawingCanvas, this.secondaryRect, false);
        this.primaryLayout.draw(this.layoutCanvas, drawingFactory);
        this.layoutCanvas.detach();
    }

    @Override
    public final void onAttach(AxisModifierApi axisModifierApi) {
        AxisBase axisBase = (AxisBase) axisModifierApi;
        int layoutMode = axisBase.layoutMode;
        // Results 1 and 2 set up their renderers inline. An unknown result returns without
        // touching the fields, so a first attach in such a mode leaves them null.
        int resolveChoice = ChoiceUtil.resolveChoice(layoutMode);
        if (resolveChoice != 0) {
            if (resolveChoice != 1) {
                if (resolveChoice != 2) {
                    if (resolveChoice != 3) {
                        if (resolveChoice != 4) {
                            return;
                        }
                        if (axisBase.mirrored) {
                            setupPrimaryMode();
                            return;
                        }
                        setupDefaultMode();
                        return;
                    }
                    setupPrimaryMode();
                    return;
                }
                this.primaryLayout = new LineRenderer(0);
                this.secondaryLayout = new BarRenderer(0);
                this.activeStrategy = ANCHOR_LEFT;
                return;
            }
            this.primaryLayout = new LineRenderer(1);
            this.secondaryLayout = new BarRenderer(2);
            this.activeStrategy = ANCHOR_TOP;
            return;
        }
        setupDefaultMode();
    }

    /**
     * Resets both renderers on each frame.
     */
    @Override
    public final void onFrame() {
        this.primaryLayout.reset();
        this.secondaryLayout.reset();
    }
}
