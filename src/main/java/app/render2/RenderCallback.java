/*
 * Callback run per render pass with the drawing factory and error log.
 */
package app.render2;

import drawing.DrawingFactory;

public interface RenderCallback {

   void onPass(DrawingFactory drawingFactory, RenderErrorLog errorLog);
}
