/*
 * Mutable pair of doubles in which pinch zoom stores its deltas.
 */
package app.gesture;

public final class Vector2D {
   public double x;
   public double y;
}
