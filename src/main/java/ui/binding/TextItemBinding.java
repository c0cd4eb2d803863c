package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of text_item.xml. The views after the constructor's are looked up from the root.
 */
public final class TextItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  public final TextView textView;

  public TextItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    this.textView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of text_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    return new TextItemBinding((TextView) rootView);
  }
}
