/*
 * Declares a no-argument callback that implementers use to react to frames.
 */
package app.render2;

public interface FrameListener {

   void onFrame();
}
