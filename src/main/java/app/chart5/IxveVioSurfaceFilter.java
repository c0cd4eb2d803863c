package app.chart5;

import com.ixvevio.charting.visuals.IxveVioSurface;

import kotlin.jvm.functions.Function1;

public final class IxveVioSurfaceFilter implements Function1 {
    public static final IxveVioSurfaceFilter surfaceCheck;
    public static final IxveVioSurfaceFilter surfaceCheck1;
    public static final IxveVioSurfaceFilter surfaceCheck2;
    public final int kind;

    static {
        surfaceCheck = new IxveVioSurfaceFilter(0);
        surfaceCheck1 = new IxveVioSurfaceFilter(1);
        surfaceCheck2 = new IxveVioSurfaceFilter(2);
    }

    public IxveVioSurfaceFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind returns a boxed Boolean telling whether the argument is a IxveVioSurface,
        // and null gives false. The three shared instances behave identically.
        switch (kind) {
            case 0:
                return obj instanceof IxveVioSurface;
            case 1:
                return obj instanceof IxveVioSurface;
            default:
                return obj instanceof IxveVioSurface;
        }
    }
}
