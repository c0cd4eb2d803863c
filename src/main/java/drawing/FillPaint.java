package drawing;

/**
 * A {@link PaintSpec} for a 'fill' render operation. Paints are created
 * by the drawing factory associated with a render and can be cached for
 * reuse in later renders.
 *
 */
public interface FillPaint extends PaintSpec {}
