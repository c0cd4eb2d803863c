/*
 * Drag-gesture hooks for a grip: start, move to a point, end.
 */
package annotation;

public interface GripCallback {

  void start();

  void drag(float x, float y);

  void end();
}
