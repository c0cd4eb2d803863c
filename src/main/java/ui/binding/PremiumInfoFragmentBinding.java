/*
 * Wraps an inflated R.layout.premium_info_fragment tree, whose root must be a ConstraintLayout,
 * and holds its six child views as final fields so callers reach them without further lookups.
 * Both inflate overloads end in bind, which resolves every id once and either returns a complete
 * binding or throws. bind never returns a binding with a view missing, and the instance does not
 * search the tree again afterwards.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of premium_info_fragment.xml.
 */
public final class PremiumInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public, so a caller can build a binding from views it already holds; it stores them as given
   * and checks neither their ids nor their nullness.
   */
  public PremiumInfoFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack, @NonNull MaterialButton btnClose, @NonNull FrameLayout statusBar, @NonNull TextView tvStatus, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.statusBar = statusBar;
    this.tvStatus = tvStatus;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, and the root stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply the root's layout params. The manual addView below
    // keeps root pointing at the layout's own top view, because inflating with true would return
    // parent instead. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.premium_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of premium_info_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static PremiumInfoFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id being tried, so the throw after the block names exactly that view.
    // For example, if btnClose is absent, the message ends with btnClose's resource name and the
    // four later lookups never run.
    int id = 0;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.statusBar;
      FrameLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PremiumInfoFragmentBinding((ConstraintLayout) rootView, btnBack, btnClose, statusBar, tvStatus, tvText, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
