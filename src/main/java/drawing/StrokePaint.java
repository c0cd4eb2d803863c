package drawing;

/**
 * A {@link PaintSpec} for a 'stroke' render operation. Paints are created
 * by the drawing factory associated with a render and can be cached for
 * reuse in later renders.
 *
 */
public interface StrokePaint extends PaintSpec
{
  /**
   * Width and anti-aliasing sit alongside the color from PaintSpec.
   */
  boolean isAntiAlias();

  float getStrokeWidth();
}
