/*
 * Drag handler that shows axis label tooltips where a drag crosses the chart's axes. Two mapped
 * lists, start and end handles, call createView on this handler to build one TooltipView per axis
 * entry. Each move translates the point into every axis's coordinates. An axis whose bounds
 * contain the point gets an updated label that is added to the axis container and positioned by
 * the shared TooltipLayoutHandler; any other axis has its label removed.
 */
package app.tooltip;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;

import app.axis.AxisRange;

import app.binding.TooltipFactory;

import app.chart.AxisBase;
import app.chart.AxisDecorator;
import app.chart.AxisLabelCache;
import app.chart.AxisModifierApi;
import app.chart.AxisRefHolder;
import app.chart.TooltipView;

import app.gesture.BaseBehavior;

import app.layout.AnnotationAxisLink;

import app.observable.MappedObservableList;
import app.observable.ObservableList;

import app.theme.ServiceBinder;
import app.theme.ThemeStyles;

import app.util3.ChartUtils;

import java.util.Iterator;

public final class RangeDragHandler extends DragHandler implements TooltipFactory {
    public ObservableList startAxes;
    public ObservableList endAxes;

    public final MappedObservableList startHandles;
    public final MappedObservableList endHandles;
    /**
     * tempPoint is a reused scratch point, so each handle move neither allocates nor changes the
     * caller's point.
     */
    public final PointF tempPoint;
    /**
     * One layout helper serves every handle; its axis and position are set just for each bind
     * call.
     */
    public final TooltipLayoutHandler layoutHelper;

    public RangeDragHandler() {
        startHandles = new MappedObservableList(this);
        endHandles = new MappedObservableList(this);
        tempPoint = new PointF();
        layoutHelper = new TooltipLayoutHandler();
    }

    public static void drawChild(ServiceBinder binder, AxisDecorator decorator) {
        ((TooltipView) decorator).draw(binder);
    }

    @Override
    public final void draw(ServiceBinder binder) {
        // The theme passed in is applied to every start and end handle.
        Iterator iterator = startHandles.iterator();

        while (iterator.hasNext()) {
            drawChild(binder, (AxisDecorator) iterator.next());
        }

        iterator = endHandles.iterator();

        while (iterator.hasNext()) {
            drawChild(binder, (AxisDecorator) iterator.next());
        }
    }

    @Override
    public final Object createView(Object modifierApi) {
        AxisRefHolder holder = ((AxisBase) (AxisModifierApi) modifierApi).axisRefHolder;
        // The tooltip's Context comes from the axis container it will be added to.
        Context context = ((AxisBase) holder.axis).container.getContext();
        AxisLabelCache axisInfo = new AxisLabelCache(holder.axis);
        TooltipView tooltipView = new TooltipView(context, axisInfo);
        // The view is themed from surface, so this must run after onAttach has set surface.
        tooltipView.draw(ThemeStyles.from(surface.getTheme()));
        return tooltipView;
    }

    @Override
    public final void reset() {
        clearPosition();
        // Each handle is removed from its axis container; the views stay in the lists and can be
        // re-added on the next move.
        Iterator iterator = startHandles.iterator();

        while (iterator.hasNext()) {
            TooltipView it = (TooltipView) (AxisDecorator) iterator.next();
            ((AxisBase) it.getAxis()).container.removeChild(it);
        }

        iterator = endHandles.iterator();

        while (iterator.hasNext()) {
            TooltipView it = (TooltipView) (AxisDecorator) iterator.next();
            ((AxisBase) it.getAxis()).container.removeChild(it);
        }
    }

    @Override
    public final void onMove(PointF position, boolean isTouch) {
        this.position.set(position);
        moveHandles(position, isTouch);
    }


    /**
     * Same effect as onMove.
     */
    public final void moveTo(PointF position, boolean isTouch) {
        this.position.set(position);
        moveHandles(position, isTouch);
    }

    public final void moveHandles(PointF position, boolean isTouch) {
        // Handles only move while attached and active.
        if (handlers.attached && active) {
            Iterator iterator = startHandles.iterator();
            while (iterator.hasNext()) {
                moveHandle((AxisDecorator) iterator.next(), position);
            }

            // Start handles follow every move; end handles follow only when isTouch is true.
            if (isTouch) {
                Iterator endIterator = endHandles.iterator();
                while (endIterator.hasNext()) {
                    moveHandle((AxisDecorator) endIterator.next(), position);
                }
            }
        }

    }

    public final void moveHandle(AxisDecorator decorator, PointF position) {
        TooltipLayoutHandler handler = layoutHelper;
        TooltipView view = (TooltipView) decorator;
        AxisModifierApi axis = view.getAxis();
        PointF modifierCoord = tempPoint;
        // The scratch point starts as the raw position and translateToAxis turns it into the
        // axis's own coordinates.
        modifierCoord.set(position);
        AnnotationAxisLink modifierSurface = (AnnotationAxisLink) ((BaseBehavior) host).getModifierSurface();
        ChartUtils.translateToAxis(modifierSurface, modifierCoord, axis);
        AxisBase axisBase = (AxisBase) axis;
        AxisRange range = axisBase.range;
        float coord;
        float xOrY;
        // range.horizontal picks the translated x or y as coord and the matching raw coordinate
        // for value lookup.
        if (range.horizontal) {
            coord = modifierCoord.x;
            xOrY = position.x;
        } else {
            coord = modifierCoord.y;
            xOrY = position.y;
        }

        // The bounds check follows axisBase.isHorizontal(). On a horizontal axis 300 wide, coord
        // 150 counts as inside and 320 as outside; both ends, 0 and 300, count as inside.
        boolean horizontal = axisBase.isHorizontal();
        Rect bounds = axisBase.layoutRect;
        boolean isInside;
        if (horizontal) {
            isInside = coord <= (float) bounds.width() && coord >= 0.0F;
        } else {
            isInside = coord <= (float) bounds.height() && coord >= 0.0F;
        }

        if (isInside) {
            // The label value comes from the raw position, while coord, in axis space, is what
            // positions the view.
            Double value = range.getValueAt(xOrY);
            AxisLabelCache axisInfo = view.axisInfo;
            axisInfo.update(value);
            view.setText(axisInfo.text);
            // Text changes alter the size, so the view is relaid out and redrawn before it is
            // added.
            view.requestLayout();
            view.invalidate();
            ((AxisBase) view.getAxis()).container.addChild(view);
            // addChild runs on each inside move; the layout helper then reads axis and coord while
            // binding.
            try {
                handler.axis = axis;
                handler.position = coord;
                handler.bind(view);
            } finally {
                handler.axis = null;
            }

        } else {
            axisBase.container.removeChild(view);
        }
    }
}
