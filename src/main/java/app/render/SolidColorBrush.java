/*
 * Fill paint holding one ARGB color, computed from a SolidFill color and an opacity by
 * NavDestination.withOpacity. Equality and hash depend only on that resulting color, so two fills
 * with the same final color are equal. dispose has nothing to free.
 */
package app.render;

import app.shop.NavDestination;
import drawing.FillPaint;
import drawing.SolidFill;
import lifecycle.Resource;

public final class SolidColorBrush extends Resource implements FillPaint {
    public final int color;

    public SolidColorBrush(SolidFill brush, float opacity) {
        this.color = NavDestination.withOpacity(opacity, brush.color);
    }

    @Override
    public final int getColor() {
        return color;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final SolidColorBrush that = (SolidColorBrush) o;
        return color == that.color;
    }

    @Override
    public final int hashCode() {
        return color;
    }

    @Override
    public final void dispose() {
    }
}
