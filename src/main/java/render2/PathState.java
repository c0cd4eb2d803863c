package render2;

import android.graphics.Path;

// Last two vertices of the triangle strip being filled.
public final class PathState {
  public final Path path;
  public final CanvasRenderer renderer;

  public PaintBrush brush;
  /**
   * start and current hold the two previous vertices; each new point forms a triangle with them.
   */
  public float startX;
  public float currentX;

  public float startY;
  public float currentY;

  public PathState(CanvasRenderer renderer) {
    this.renderer = renderer;
    this.path = new Path();
  }
}
