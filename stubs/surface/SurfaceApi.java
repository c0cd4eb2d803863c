package surface;

import android.content.Context;

/**
 * Stand-in for the IxveVio charting engine's chart surface as a view (the engine is not part of
 * this build): its context and its size in pixels.
 */
public interface SurfaceApi {
    Context getContext();

    int getWidth();

    int getHeight();
}
