package drawing;

/**
 * An abstraction over <em>something that knows how to draw</em>.
 *
 */
public interface Paintable

{
  
  /**
   * Draws onto the canvas, using the factory for regions and textures.
   */
  void draw(DrawingCanvas canvas, DrawingFactory factory);
}
