/*
 * TextView that lets a SurfaceVisitor visit it, passing itself to visitRender or visitLayout. Both
 * methods are final, so subclasses cannot change this dispatch.
 */
package app.chart.view;

import android.content.Context;
import android.widget.TextView;

import surface.SurfaceVisitor;

public abstract class VisitableTextView extends TextView implements VisitableRenderable {

  public VisitableTextView(final Context context) {
    super(context);
  }

  @Override
  public final void acceptRenderVisitor(final SurfaceVisitor visitor) {
    visitor.visitRender(this);
  }

  @Override
  public final void acceptLayoutVisitor(final SurfaceVisitor visitor) {
    visitor.visitLayout(this);
  }

}
