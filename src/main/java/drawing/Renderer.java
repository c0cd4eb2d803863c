/*
 * A Paintable type that a RenderSurface draws with; it adds no methods.
 */
package drawing;

public interface Renderer extends Paintable

{
  
}
