package drawing;

import surface.AdornerLayerHost;
import vm.ChartStoreState;

/**
 * A surface that draws with a {@link Renderer}.
 *
 */
public interface RenderSurface extends AdornerLayerHost, ChartStoreState
{
  /**
   * Combines adorner hosting with chart store state and holds the renderer.
   */
  void setRenderer(Renderer renderer);

  boolean isReady();
}
