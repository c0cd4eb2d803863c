/*
 * DensityScope whose density and font scale are both 1, so dp and px convert one to one. The other
 * four conversions pass this scope to t1_2.
 */
package app.functions;

import app.density.DensityScope;
import io.grpc.internal.t1_2;

public final class UnitDensity implements DensityScope {
    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }

    @Override
    public final float dpToPx(float dp) {
        // Multiplying by 1 returns the input unchanged, so 16 dp gives 16.
        return dp * 1.0f;
    }

    @Override
    public final long spToPx(long sp) {
        return t1_2.e(sp, this);
    }

    @Override
    public final float toDpFromSp(long sp) {
        return t1_2.c(sp, this);
    }

    @Override
    public final int toPx(float dp) {
        return t1_2.b(this, dp);
    }

    @Override
    public final float toSp(long px) {
        return t1_2.d(px, this);
    }

    @Override
    public final float pxToDp(float px) {
        return px / 1.0f;
    }
}
