/*
 * Function2 that stores every argument of CanvasKt.DrawingCanvas so the drawing can be invoked
 * again later with a Composer. All fields are fixed at construction, and each invoke repeats the
 * same call with them.
 */
package app.canvas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bumptech.glide.CanvasKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.combine.Combinable;

import content.ContentBlock;
import graphics.StrokeBrush;
import style.StrokeColors;

public final class StrokeContent implements Function2 {
    public final Combinable canvas;
    public final StrokeBrush brush;
    public final float width;
    public final int cap;
    public final boolean enabled;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final StrokeColors colors;
    public final float alpha;
    public final Pair dash;
    public final float phase;
    public final List points;
    public final ContentBlock config;

    public StrokeContent(Combinable canvas, StrokeBrush brush, float width, int cap, boolean enabled, Function0 onStart, Function0 onEnd, StrokeColors colors, float alpha, Pair dash, float phase, List points, ContentBlock config, int changed) {
        this.canvas = canvas;
        this.brush = brush;
        this.width = width;
        this.cap = cap;
        this.enabled = enabled;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.colors = colors;
        this.alpha = alpha;
        this.dash = dash;
        this.phase = phase;
        this.points = points;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        CanvasKt.DrawingCanvas(this.canvas, this.brush, this.width, this.cap, this.enabled, this.onStart, this.onEnd, this.colors, this.alpha, this.dash, this.phase, this.points, this.config, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
