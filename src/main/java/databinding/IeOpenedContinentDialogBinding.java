/*
 * Wraps the root FrameLayout of ie_opened_continent_dialog together with a name text, a continent
 * image, a respin button and a lock view. Both inflate overloads end in bind, which checks the
 * four ids in a fixed order. It creates the binding through the private constructor only when
 * every id was found; otherwise it throws a NullPointerException naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of ie_opened_continent_dialog.xml that the code reads.
 */
public final class IeOpenedContinentDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivContinent;

  @NonNull
  public final MaterialButton btnRespin;

  /**
   * Typed as a plain View, so callers needing a more specific widget must cast it themselves.
   */
  @NonNull
  public final View lockView;

  private IeOpenedContinentDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName, @NonNull ImageView ivContinent, @NonNull MaterialButton btnRespin, @NonNull View lockView) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivContinent = ivContinent;
    this.btnRespin = btnRespin;
    this.lockView = lockView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IeOpenedContinentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IeOpenedContinentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that layout params come from parent. Asking for attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ie_opened_continent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of ie_opened_continent_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static IeOpenedContinentDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup; a break skips the return and reaches the throw, which resolves this
    // id with getResourceName. Example: with tvName and ivContinent present but btnRespin absent,
    // the message ends in id/btnRespin and lockView is never searched.
    int id = 0;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ivContinent;
      ImageView ivContinent = ViewBindings.findChildViewById(rootView, id);
      if (ivContinent == null) {
        break missingId;
      }

      id = R.id.btnRespin;
      MaterialButton btnRespin = ViewBindings.findChildViewById(rootView, id);
      if (btnRespin == null) {
        break missingId;
      }

      id = R.id.lockView;
      View lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      return new IeOpenedContinentDialogBinding((FrameLayout) rootView, tvName, ivContinent, btnRespin, lockView);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
