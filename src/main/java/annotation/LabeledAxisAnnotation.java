/*
 * Extends the line annotation with a text label taken from the axis that subclasses name through
 * getUsedAxis. On each updateAnnotation, the first coordinate matching that axis (X1 for an X
 * axis, Y1 otherwise) is passed through an AxisLabelCache. The cache's formatted label becomes the
 * label's default value. The formatter and the label text live in Notifier properties, and most
 * overrides run the superclass step first.
 */
package annotation;

import android.content.Context;

import logging.LogHolder;

import app.chart.AxisBase;
import app.chart.AxisLabelCache;
import app.chart.AxisModifierApi;
import common.Notifier;
import drawing.StrokeStyle;
import numerics.ValueRange;
import rendering.RenderPass;
import style.ServiceBinder;

public abstract class LabeledAxisAnnotation extends LineAnnotation {
    /**
     * Starts with a DefaultValueFormatter, so a label is produced without any setter call.
     */
    public final Notifier formatterProperty;
    /**
     * updateAnnotation writes the formatted label here as the default value, while setLabelValue
     * goes through setValue.
     */
    public final Notifier labelValueProperty;
    public final DefaultShape handlers;
    public AxisLabelCache labelCache;

    public LabeledAxisAnnotation(Context context) {
        super(context);
        this.formatterProperty = new Notifier(new DefaultValueFormatter());
        this.labelValueProperty = new Notifier();
        this.handlers = new DefaultShape();
        this.handlers.subscribe(new f_2(this, 19));
    }

    public abstract AxisModifierApi getUsedAxis();

    @Override
    public final void onXAxisChanged() {
        if (this.lifecycle.isAttached) {
            if (this.handlers.size() > 0) {
                this.handlers.get(0).getClass();
                throw new ClassCastException();
            }
            getServices();
            if (this.handlers.size() > 0) {
                this.handlers.get(0).getClass();
                throw new ClassCastException();
            }
        }
    }

    @Override
    public final void onYAxisChanged() {
        if (this.lifecycle.isAttached) {
            if (this.handlers.size() > 0) {
                this.handlers.get(0).getClass();
                throw new ClassCastException();
            }
            getServices();
            if (this.handlers.size() > 0) {
                this.handlers.get(0).getClass();
                throw new ClassCastException();
            }
        }
    }

    @Override
    public final void updateAnnotation(ValueRange valueRange, ValueRange valueRange2) {
        super.updateAnnotation(valueRange, valueRange2);
        // With no used axis, x1 stays null and the label property is left unchanged.
        AxisModifierApi usedAxis = getUsedAxis();
        Comparable x1 = null;
        if (usedAxis != null) {
            if (((AxisBase) usedAxis).isXAxis) {
                x1 = getX1();
            } else {
                x1 = getY1();
            }
        }
        ValueFormatter formattedAxisProvider = getFormattedLabelValueProvider();
        if (!(x1 == null || formattedAxisProvider == null)) {
            // The cache is built on first use, or when getUsedAxis returns a different axis from
            // the cached one. It is refreshed with the current value in both cases, so moving the
            // annotation to another axis discards the old cache.
            if (this.labelCache == null || this.labelCache.axis != usedAxis) {
                this.labelCache = new AxisLabelCache((AxisBase) usedAxis);
                this.labelCache.updateLabels(x1);
            } else {
                this.labelCache.updateLabels(x1);
            }
            this.labelValueProperty.setDefaultValue(this.labelCache != null ? this.labelCache.formattedLabel : null);
        }
        if (this.handlers.size() > 0) {
            this.handlers.get(0).getClass();
            throw new ClassCastException();
        }
    }

    @Override
    public final void applyLineStroke(StrokeStyle strokeStyle) {
        super.applyLineStroke(strokeStyle);
        if (this.handlers.size() > 0) {
            this.handlers.get(0).getClass();
            throw new ClassCastException();
        }
    }

    @Override
    public final void onRenderPass(RenderPass renderPass) {
        super.onRenderPass(renderPass);
        getServices();
        if (this.handlers.size() > 0) {
            this.handlers.get(0).getClass();
            throw new ClassCastException();
        }
    }

    @Override
    public final void applyStyle(ServiceBinder style) {
        super.applyStyle(style);
        if (this.handlers.size() > 0) {
            this.handlers.get(0).getClass();
            throw new ClassCastException();
        }
    }

    public final ValueFormatter getFormattedLabelValueProvider() {
        return (ValueFormatter) this.formatterProperty.value;
    }

    public final CharSequence getLabelValue() {
        return (CharSequence) this.labelValueProperty.value;
    }

    @Override
    public final void clearHandlers() {
        if (this.handlers.size() > 0) {
            this.handlers.get(0).getClass();
            throw new ClassCastException();
        }
        super.clearHandlers();
    }

    public final void setFormattedLabelValueProvider(ValueFormatter valueFormatter) {
        this.formatterProperty.setValue(valueFormatter);
    }

    public final void setLabelValue(CharSequence charSequence) {
        this.labelValueProperty.setValue(charSequence);
    }

    @Override
    public final void onSelect() {
        super.onSelect();
        if (this.handlers.size() > 0) {
            this.handlers.get(0).getClass();
            throw new ClassCastException();
        }
    }

    @Override
    public final void onDeselect() {
        super.onDeselect();
        if (this.handlers.size() > 0) {
            this.handlers.get(0).getClass();
            throw new ClassCastException();
        }
    }
}
