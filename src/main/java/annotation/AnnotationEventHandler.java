/*
 * Routes listener callbacks for one annotation, and handlerId picks the behaviour wherever a
 * callback has several. onUpdate relays either layout or redraw. onSelectionChanged reacts to a
 * new X-axis name (2), a new Y-axis name (3) or, otherwise, a new placement. onVisibilityChanged
 * either moves the annotation in or out of the adorner layer (0) or applies selection and
 * deselection. While the annotation is attached, an axis or placement change first removes it from
 * the old link and then adds it to the new one. Drag callbacks pass movement to the annotation,
 * limited by its drag directions, and start and end do nothing.
 */
package annotation;

import com.ixvevio.charting.visuals.annotations.AdornerLayer;

import app.chart.AxisBase;
import app.chart.AxisModifierApi;
import common.AdornerLayerHost;
import common.AnnotationDragListener;
import common.AnnotationListener;
import common.AnnotationSelectListener;
import common.AnnotationVisibilityListener;
import layout.AnnotationAxisLink;
import app.theme.Direction;
import numerics.AxisRange;
import app.util3.ChartUtils;

/**
 * One instance can serve as annotation, selection, drag, visibility and grip callback. handlerId
 * is fixed at construction and decides which branch each multi-case callback takes;
 * AnnotationModifier creates body handlers with id 8, which reaches every default branch.
 */
public final class AnnotationEventHandler implements AnnotationListener, AnnotationSelectListener, AnnotationDragListener, AnnotationVisibilityListener, GripCallback {
    public final int handlerId;
    public final BaseAnnotation annotation;

    public AnnotationEventHandler(BaseAnnotation annotation, int handlerId) {
        this.handlerId = handlerId;
        this.annotation = annotation;
    }

    /**
     * Stores the level in the annotation's anchor info, then requests a layout so the new level is
     * used on the next pass.
     */
    @Override
    public void setLevel(int level) {
        BaseAnnotation ann = this.annotation;
        ann.anchorInfo.level = level;
        ann.requestLayout();
    }

    @Override
    public void onUpdate() {
        // Id 4 re-lays out the annotation. Every other id only asks the adorner layer to redraw,
        // and only while the annotation is selected and a layer exists; otherwise nothing happens.
        switch (this.handlerId) {
            case 4:
                this.annotation.updateLayout();
                return;
            default:
                BaseAnnotation ann = this.annotation;
                if (ann.selectionState.isSelected) {
                    AdornerLayerHost adornerLayer = ann.getAdornerLayer();
                    if (adornerLayer != null) {
                        adornerLayer.postInvalidate();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void onSelectionChanged(Object oldValue, Object newValue) {
        switch (this.handlerId) {
            // Here both values are X-axis names. The new axis is resolved in every case and stored
            // at the end, even when the annotation is detached or placed elsewhere.
            case 2: {
                String newName = (String) newValue;
                BaseAnnotation ann = this.annotation;
                AxisModifierApi newAxis = ann.findXAxis(newName);
                ChartPlacement surface = ann.getAnnotationSurface();
                // Axis links are rewired only when the annotation is attached and placed on the X
                // axis. A name that resolves to no axis, or an axis without a link, just skips
                // that half of the rewiring.
                if (ann.lifecycle.isAttached && surface == ChartPlacement.XAxis) {
                    AxisModifierApi oldAxis = ann.findXAxis((String) oldValue);
                    AnnotationAxisLink newLink = null;
                    AnnotationAxisLink oldLink = oldAxis != null ? ((AxisBase) oldAxis).annotationLink : null;
                    if (oldLink != null) {
                        oldLink.removeAnnotation(ann);
                    }
                    if (newAxis != null) {
                        newLink = ((AxisBase) newAxis).annotationLink;
                    }
                    if (newLink != null) {
                        newLink.addAnnotation(ann);
                    }
                }
                // The axis is stored after relinking, so onXAxisChanged and updateLayout both see
                // the new axis.
                ann.xAxis = newAxis;
                ann.onXAxisChanged();
                ann.updateLayout();
                return;
            }
            // Mirrors the X-axis case, using Y-axis names and the YAxis placement.
            case 3: {
                String newName = (String) newValue;
                BaseAnnotation ann = this.annotation;
                AxisModifierApi newAxis = ann.findYAxis(newName);
                ChartPlacement surface = ann.getAnnotationSurface();
                if (ann.lifecycle.isAttached && surface == ChartPlacement.YAxis) {
                    AxisModifierApi oldAxis = ann.findYAxis((String) oldValue);
                    AnnotationAxisLink newLink = null;
                    AnnotationAxisLink oldLink = oldAxis != null ? ((AxisBase) oldAxis).annotationLink : null;
                    if (oldLink != null) {
                        oldLink.removeAnnotation(ann);
                    }
                    if (newAxis != null) {
                        newLink = ((AxisBase) newAxis).annotationLink;
                    }
                    if (newLink != null) {
                        newLink.addAnnotation(ann);
                    }
                }
                ann.yAxis = newAxis;
                ann.onYAxisChanged();
                ann.updateLayout();
                return;
            }
            // Any other id treats the values as ChartPlacement. When attached, the annotation
            // moves from the old placement's surface to the new one's, and a null surface skips
            // that step. When detached, nothing happens, not even a layout.
            default:
                BaseAnnotation ann = this.annotation;
                if (ann.lifecycle.isAttached) {
                    LayoutAwareAxis oldSurface = ann.getSurfaceFor((ChartPlacement) oldValue);
                    if (oldSurface != null) {
                        ((AnnotationAxisLink) oldSurface).removeAnnotation(ann);
                    }
                    LayoutAwareAxis newSurface = ann.getSurfaceFor((ChartPlacement) newValue);
                    if (newSurface != null) {
                        ((AnnotationAxisLink) newSurface).addAnnotation(ann);
                    }
                    ann.updateLayout();
                    return;
                }
                return;
        }
    }

    @Override
    public void drag(float dx, float dy) {
        BaseAnnotation ann = this.annotation;
        Direction dragDirections = ann.getDragDirections();
        // XDirection drops the vertical component and YDirection drops the horizontal one, so (5,
        // 3) becomes (5, 0) under XDirection. Any other direction passes both components through.
        if (dragDirections == Direction.XDirection) {
            dy = 0.0f;
        } else if (dragDirections == Direction.YDirection) {
            dx = 0.0f;
        }
        ann.dragBy(dx, dy);
    }

    @Override
    public void end() {
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        int mode = this.handlerId;
        BaseAnnotation ann = this.annotation;
        switch (mode) {
            // Id 0 adds the annotation to the layer's b through ChartUtils.addItem, or removes it
            // from b. The matching added or removed hook fires even when there is no layer.
            case 0:
                if (visible) {
                    AnnotationAdornerLayer adornerLayer = ann.getAdornerLayer();
                    if (adornerLayer != null) {
                        ChartUtils.addItem(((AdornerLayer) adornerLayer).b, ann);
                    }
                    ann.onAddedToAdornerLayer();
                } else {
                    AnnotationAdornerLayer adornerLayer = ann.getAdornerLayer();
                    if (adornerLayer != null) {
                        ((AdornerLayer) adornerLayer).b.remove(ann);
                    }
                    ann.onRemovedFromAdornerLayer();
                }
                return;
            default:
                // Other ids treat visible as selected, and nothing happens while detached.
                // Deselecting first refreshes the pixel coordinates from the current axis ranges,
                // then runs onDeselect and the modifier's applyTo before the redraw and the
                // layout.
                AnnotationCoordinates coords = ann.coordinates;
                if (ann.lifecycle.isAttached) {
                    if (visible) {
                        ann.onSelect();
                    } else {
                        AxisModifierApi xAxis = ann.getXAxis();
                        AxisRange xRange = xAxis != null ? ((AxisBase) xAxis).currentRange : null;
                        AxisModifierApi yAxis = ann.getYAxis();
                        AxisRange yRange = yAxis != null ? ((AxisBase) yAxis).currentRange : null;
                        LayoutAwareAxis surface = ann.getSurface();
                        // Coordinates are refreshed only when both axes have a current range and a
                        // surface exists; otherwise applyTo receives the coordinates as they
                        // already stand.
                        if (xRange != null && yRange != null && surface != null) {
                            ann.updateCoordinates(coords, surface, xRange, yRange);
                        }
                        ann.onDeselect();
                        ann.modifier.applyTo(coords, ann.anchorInfo);
                        AdornerLayerHost adornerLayer = ann.getAdornerLayer();
                        if (adornerLayer != null) {
                            adornerLayer.postInvalidate();
                        }
                        ann.updateLayout();
                    }
                    int i = BaseAnnotation.DEFAULT_FLAGS;
                }
                return;
        }
    }
}
