/*
 * Annotation wrapping one child view: setContentView removes existing children before adding the
 * new one, and setContentId inflates a layout resource into it.
 */
package annotation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public final class ContentViewHost extends BaseAnnotation {

  public ContentViewHost(@NonNull final Context context) {
    super(context);
  }

  @Override
  public final AnnotationModifier createModifier() {
    // Mode 0 makes GripAdorner.applyTo size the view to the box between its two points.
    return new GripAdorner(this, true, 0);
  }

  public void setContentView(@NonNull View view) {
    removeAllViews();
    addView(view);
  }

  public void setContentId(@LayoutRes int contentId) {
    LayoutInflater inflater = LayoutInflater.from(this.getContext());
    View view = inflater.inflate(contentId, null, false);
    setContentView(view);
  }
}
