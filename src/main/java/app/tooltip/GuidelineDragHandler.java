/*
 * Drag handler that shows a crosshair guideline. Attaching adds a GuidelineView to the modifier
 * surface. Moves store the point and mark it visible, reset hides it, and each change asks the
 * view to redraw only while the registry is attached.
 */
package app.tooltip;

import android.graphics.Path;
import android.graphics.PointF;

import app.chart.view.ModifierSurface;

import app.gesture.BaseBehavior;

import app.layout.AnnotationAxisLink;

import app.render.RenderPass;

public final class GuidelineDragHandler extends DragHandler {
    public final Path path = new Path();

    public GuidelineView guideline;
    public boolean visible;

    @Override
    public final void onAttach(RenderPass handlers) {
        super.onAttach(handlers);
        ModifierSurface modifierSurface = surface.getModifierSurface();
        // The view draws from this handler's path, position, active and visible fields.
        GuidelineView view = guideline = new GuidelineView(this, surface.getContext());
        ((AnnotationAxisLink) modifierSurface).addChild(view);
    }

    @Override
    public final void reset() {
        clearPosition();
        visible = false;
        if (handlers.attached) {
            guideline.postInvalidate();
        }
    }

    @Override
    public final void onMove(PointF point, boolean showGuideline) {
        position.set(point);
        visible = true;
        if (handlers.attached) {
            guideline.postInvalidate();
        }
    }

    /**
     * Same effect as onMove; the flag argument is not read.
     */
    public final void moveGuide(PointF position, boolean showGuideline) {
        this.position.set(position);
        visible = true;
        if (handlers.attached) {
            guideline.postInvalidate();
        }
    }

    @Override
    public final void onDetach() {
        // The view is removed through host before super.onDetach, which sets host to null.
        ModifierSurface modifierSurface = ((BaseBehavior) host).getModifierSurface();
        GuidelineView guideline = this.guideline;
        ((AnnotationAxisLink) modifierSurface).removeChild(guideline);
        super.onDetach();
    }
}
