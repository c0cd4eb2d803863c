/*
 * Supplies grip drawing, grip hit testing, dragging and anchor layout for annotations that have a
 * single resize grip at pt1, with two behaviours chosen by mode. Mode 0 serves an
 * AxisMarkerAnnotation: the grip is pinned to the edge where the axis sits, and drags move only
 * along the axis and become an axis value stored as X1 or Y1. Other modes serve an
 * AnchoredAnnotation: the grip sits at pt1, drags move the annotation to a clamped point, and
 * layout sizes an EditableTextAnnotation from the distance between pt1 and pt2. Each branch casts
 * owner to the type it expects.
 */
package annotation;

import anchor.AnchorInfo;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import app.chart.AxisBase;
import app.chart.AxisModifierApi;
import app.util3.ChartUtils;
import util.ChoiceUtil;

public final class GripHandle extends AnnotationModifier {
    /**
     * 0 selects the axis-marker behaviour. 1 also lets editable text turn off the body handler.
     * Every other value takes the default branches.
     */
    public final int mode;

    @Override
    public AnnotationEventHandler createBodyHandler() {
        switch (mode) {
            case 1:
                // Returns null while the owner's text is editable, so the body gets no handler.
                // Otherwise the superclass handler is used.
                return ((TextAnnotationBase) owner).getCanEditText() ? null : super.createBodyHandler();
            default:
                return super.createBodyHandler();
        }
    }

    @Override
    public GripCallback createGripHandler(int index) {
        switch (mode) {
            case 0:
                // Mode 0 builds an AnnotationEventHandler with argument 8 for every grip index.
                // The index itself is ignored.
                return new AnnotationEventHandler(owner, 8);
            default:
                return super.createGripHandler(index);
        }
    }

    @Override
    public void drawGrips(Canvas canvas, AnnotationCoordinates coords) {
        PointF pt1;
        Rect annotationsSurfaceBounds;
        float pt1x;
        float pt1y;
        switch (mode) {
            case 0:
                AxisModifierApi axisBase = ((AxisMarkerAnnotation) owner).getAxis();

                AnnotationMarker resizingGrip = ((AxisMarkerAnnotation) owner).getResizingGrip();
                // Adding the bounds' left and top moves pt1 from annotation-local coordinates to
                // canvas coordinates before drawing.
                annotationsSurfaceBounds = coords.annotationsSurfaceBounds;

                pt1 = coords.pt1;
                pt1x = pt1.x + annotationsSurfaceBounds.left;
                pt1y = pt1.y + annotationsSurfaceBounds.top;

                AxisBase axis = (AxisBase) axisBase;
                // the axis position is kept as an enum ordinal
                switch (ChoiceUtil.ordinal(axis.position)) {
                    // Positions 0 and 1 pin x to the left or right edge. Positions 2 and 3 pin y
                    // to the bottom or top. Position 4 pins to the left or top depending on the
                    // axis orientation. The other coordinate keeps pt1's value. Example: position
                    // 1, bounds left 10, right 210, top 5, and pt1 (50,30) draw the grip at
                    // (210,35).
                    case 0:
                        pt1x = annotationsSurfaceBounds.left;
                        break;
                    case 1:
                        pt1x = annotationsSurfaceBounds.right;
                        break;
                    case 2:
                        pt1y = annotationsSurfaceBounds.bottom;
                        break;
                    case 3:
                        pt1y = annotationsSurfaceBounds.top;
                        break;
                    case 4:
                        if (!axis.horizontal) pt1x = annotationsSurfaceBounds.left;
                        else pt1y = annotationsSurfaceBounds.top;
                        break;
                    default:
                        // Any position ordinal outside 0 to 4 throws instead of drawing.
                        throw new IllegalArgumentException();
                }
               ((GripMarker) resizingGrip).drawGrip(canvas, pt1x, pt1y);
                break;
            default:
                pt1 = coords.pt1;
                float x = pt1.x;
                annotationsSurfaceBounds = coords.annotationsSurfaceBounds;
                // The default mode draws the grip at pt1, shifted into canvas coordinates by the
                // bounds' top-left corner.
                pt1x = x + annotationsSurfaceBounds.left;
                pt1y = pt1.y + annotationsSurfaceBounds.top;
                AnnotationMarker grip = ((AnchoredAnnotation) owner).getResizingGrip();
                ((GripMarker) grip).drawGrip(canvas, pt1x, pt1y);
        }

    }

    @Override
    public int findGripIndex(float x, float y, AnnotationCoordinates coords) {
        PointF pt1;
        Rect surfaceBounds;
        float pt1x;
        float pt1y;

        switch (mode) {
            case 0:
                AxisModifierApi axisBase = ((AxisMarkerAnnotation) owner).getAxis();
                AnnotationMarker resizingGrip = ((AxisMarkerAnnotation) owner).getResizingGrip();

                // Hit testing works in annotation-local coordinates, so unlike drawGrips the edges
                // here are 0 and the bounds' width or height.
                surfaceBounds = coords.annotationsSurfaceBounds;
                pt1 = coords.pt1;
                pt1x = pt1.x;
                pt1y = pt1.y;

                AxisBase axis = (AxisBase) axisBase;
                // the axis position is kept as an enum ordinal
                switch (ChoiceUtil.ordinal(axis.position)) {
                    case 0:
                        pt1x = 0.0f;
                        break;
                    case 1:
                        pt1x = surfaceBounds.width();
                        break;
                    case 2:
                        pt1y = surfaceBounds.height();
                        break;
                    case 3:
                        pt1y = 0;
                        break;
                    case 4:
                        if (!axis.horizontal) pt1x = 0;
                        else pt1y = 0;
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
                // There is only one grip: a touch within the marker's radius returns index 0, and
                // a miss returns -1.
                return ((GripMarker) resizingGrip).isWithinRadius(x, y, pt1x, pt1y) ? 0 : -1;
            default:
                pt1 = coords.pt1;
                pt1x = pt1.x;
                pt1y = pt1.y;
                AnnotationMarker grip = ((AnchoredAnnotation) owner).getResizingGrip();
                return ((GripMarker) grip).isWithinRadius(x, y, pt1x, pt1y) ? 0 : -1;
        }

    }

    @Override
    public void moveBy(AnnotationCoordinates coords, float dx, float dy, LayoutAwareAxis layout) {
        float position;
        Comparable value;
        switch (mode) {
            case 0:
                AxisBase axis = (AxisBase) ((AxisMarkerAnnotation) owner).getAxis();

                // Horizontal axes use only dx and vertical axes only dy; the other delta is
                // dropped.
                if (axis.isHorizontal()) {
                    float pt1X = coords.pt1.x;
                    int layoutWidth = layout.getLayoutWidth();
                    dx = pt1X + dx;
                    // The new position is kept if isWithinBounds accepts it, otherwise it is
                    // clamped to [0, width-1]. Example: pt1.x 95, dx 20 and width 100 give 115,
                    // which, if rejected, is clamped to 99.
                    position = owner.isWithinBounds(dx, layoutWidth) ? dx : (dx < 0.0f ? 0.0f : ((float) (layoutWidth - 1) < dx ? (float) (layoutWidth - 1) : dx));

                    // The pixel position is converted to an axis value, which becomes the
                    // annotation's stored coordinate.
                    value = owner.valueAt(position, axis);
                } else {
                    // The vertical branch mirrors the horizontal one, using y and the layout
                    // height.
                    position = coords.pt1.y;
                    int layoutHeight = layout.getLayoutHeight();
                    dy = position + dy;
                    position = owner.isWithinBounds(dy, layoutHeight) ? dy : (dy < 0.0f ? 0.0f : ((float) (layoutHeight - 1) < dy ? (float) (layoutHeight - 1) : dy));

                    value = owner.valueAt(position, axis);
                }

                // X1 stores the value for horizontal axes and Y1 for vertical ones.
                if (axis.horizontal) {
                    ((BaseAnnotation)owner).setX1(value);
                } else {
                    ((BaseAnnotation)owner).setY1(value);
                }
                break;
            default:
                PointF pt1 = coords.pt1;
                float pt1X = pt1.x;
                float pt1Y = pt1.y;
                float newX = pt1X + dx;
                float newY = pt1Y + dy;
                int layoutHeight = layout.getLayoutHeight();
                int layoutWidth = layout.getLayoutWidth();
                // When the moved point leaves the layout, the deltas are corrected rather than the
                // point, so the target computed below lands at the edge.
                if (!owner.isWithinBounds(newX, layoutWidth) || !owner.isWithinBounds(newY, layoutHeight)) {
                    // A NaN coordinate is replaced by 0, which then triggers no correction on that
                    // axis.
                    if (Float.isNaN(newX)) {
                        newX = 0.0f;
                    }

                    if (Float.isNaN(newY)) {
                        newY = 0.0f;
                    }

                    // Example: pt1.x 10 and dx -25 give newX -15, so dx becomes -10 and targetX is
                    // 0.
                    if (newX < 0.0f) {
                        dx -= newX;
                    }

                    // Past the right edge, dx is cut so that targetX lands on width-1. Example:
                    // width 100, pt1.x 90 and dx 20 give newX 110, so dx becomes 20-(110-99)=9 and
                    // the target is 99.
                    if (newX > (float) layoutWidth) {
                        dx -= newX - (float) (layoutWidth - 1);
                    }

                    if (newY < 0.0f) {
                        dy -= newY;
                    }

                    if (newY > (float) layoutHeight) {
                        dy -= newY - (float) (layoutHeight - 1);
                    }
                }

                float targetX = pt1X + dx;
                float targetY = pt1Y + dy;
                AnchoredAnnotation annotation = (AnchoredAnnotation) owner;
                annotation.moveToPoint(targetX, targetY, 0, annotation.getXAxis(), annotation.getYAxis());
                break;
        }


    }

    @Override
    public boolean isOutside(AnnotationCoordinates coords, LayoutAwareAxis layout) {
        switch (mode) {
            case 0:
                if (((AxisBase) ((AxisMarkerAnnotation) owner).getAxis()).isHorizontal()) {
                    if (coords.pt1.x >= 0 && coords.pt1.x <= layout.getLayoutWidth()) return true;
                } else {
                    if (coords.pt1.y >= 0 && coords.pt1.y <= layout.getLayoutHeight()) return true;
                }
                break;

            default:
                return super.isOutside(coords, layout);
        }
        return false;

    }

    @Override
    public final void applyTo(AnnotationCoordinates coords, AnchorInfo anchors) {
        switch (mode) {
            case 0:
                // fillAnchors first sets both anchors from pt1 and the anchor points. The axis
                // position then resets the coordinate across the axis to 0.
                this.fillAnchors(coords, anchors);
                AxisBase axis = (AxisBase) ((AxisMarkerAnnotation) owner).getAxis();

                // the axis position is kept as an enum ordinal
                switch (ChoiceUtil.ordinal(axis.position)) {
                    case 0:
                        anchors.setX(0);
                        break;
                    case 1:
                        // Position 1 sets x directly and rewrites the flags: relativeFlags keeps
                        // only its 2 bit, and anchorFlags keeps its 0xc bits and sets 2. Position
                        // 2 does the same for y, with masks 1 and 3 and flag 8.
                        anchors.x = 0;
                        anchors.relativeFlags &= 2;
                        anchors.anchorFlags = anchors.anchorFlags & 0xc | 2;
                        break;
                    case 2:
                        anchors.y = 0;
                        anchors.relativeFlags &= 1;
                        anchors.anchorFlags = anchors.anchorFlags & 3 | 8;
                        break;
                    case 3:
                        anchors.setY(0);
                        break;
                    case 4:
                        if (axis.horizontal) anchors.setY(0);
                        else anchors.setX(0);
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
                break;
            default:
                this.fillAnchors(coords, anchors);
                // Minimum width and height follow the distance between pt1 and pt2, truncated to
                // int. A distance that isValidRealFloat rejects leaves that minimum unchanged.
                // Example: pt1.x 10 and pt2.x 45.7 give a minimum width of 35.
                float size = Math.abs(coords.pt2.x - coords.pt1.x);
                if (ChartUtils.isValidRealFloat(size)) {
                    EditableTextAnnotation annotation = (EditableTextAnnotation) owner;
                    annotation.setMinimumWidth((int) size);
                }

                size = Math.abs(coords.pt2.y - coords.pt1.y);
                if (ChartUtils.isValidRealFloat(size)) {
                    EditableTextAnnotation annotation = (EditableTextAnnotation) owner;
                    annotation.setMinimumHeight((int) size);
                }
                break;
        }
    }

    public final void fillAnchors(AnnotationCoordinates coords, AnchorInfo anchors) {
        PointF pt1 = coords.pt1;
        // Casting truncates toward zero, so 12.9 anchors at 12 and -0.5 at 0.
        int x = (int) pt1.x;
        int y = (int) pt1.y;
        BaseAnnotation annotationModel = this.owner;
        AnchoredAnnotation annotation = (AnchoredAnnotation) annotationModel;

        // Anchor point ordinals 0, 1 and 2 map to a plain coordinate or to modes 1 and 2 for x,
        // and to 4 and 8 for y. Any other ordinal leaves that anchor untouched.
        switch (annotation.getHorizontalAnchorPoint().ordinal()) {
            case 0:
                anchors.setX(x);
                break;
            case 1:
                anchors.setXMode(x, 1);
                break;
            case 2:
                anchors.setXMode(x, 2);
                break;
        }

        switch (annotation.getVerticalAnchorPoint().ordinal()) {
            case 0:
                anchors.setY(y);
                break;
            case 1:
                anchors.setYMode(y, 4);
                break;
            case 2:
                anchors.setYMode(y, 8);
                break;

        }

    }

    /**
     * mode is assigned only after the superclass constructor returns, so anything that constructor
     * calls must not rely on mode.
     */
    public GripHandle(BaseAnnotation owner, boolean enabled, int mode) {
        super(owner, enabled);
        this.mode = mode;
    }

}
