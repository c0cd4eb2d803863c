/*
 * Partial DrawingCanvas whose final drawImageInRect and drawImageAtOrigin forward to
 * drawImageBounds and drawImageAt, so subclasses provide image drawing through those two.
 */
package drawing;

import vm.AnnotationBase;

public abstract class BaseCanvas extends AnnotationBase implements DrawingCanvas
{
  @Override
  public final void drawImageInRect(Sized sized, float left, float top, float right, float bottom)
  {
    drawImageBounds(sized, left, top, right, bottom);
  }
  
  @Override
  public final void drawImageAtOrigin(Sized sized)
  {
    // The image is placed at (0, 0), and 1 is passed as the opacity argument.
    drawImageAt(sized, 0, 0, 1);
  }
}
