/*
 * Wraps the LinearLayout root of ie_zenvo_ro_dialog.xml. bind() performs no child lookups, so
 * inflate() reduces to inflating, optionally attaching, and casting.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of ie_zenvo_ro_dialog.xml that the code reads.
 */
public final class IeZenvoRoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IeZenvoRoDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IeZenvoRoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IeZenvoRoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if asked for, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.ie_zenvo_ro_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of ie_zenvo_ro_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static IeZenvoRoDialogBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given root is not a LinearLayout; nothing else is checked.
    return new IeZenvoRoDialogBinding((LinearLayout) rootView);
  }
}
