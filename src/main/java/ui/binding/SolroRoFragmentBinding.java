/*
 * Wraps the solro_ro_fragment layout: a FrameLayout root with seven child views, namely an
 * ImageView, a MaterialButton, three TextViews, a ScrollView and a FrameLayout. Creating a binding
 * through inflate always ends in bind, which finds each child by id in declaration order and
 * throws on the first missing one. So every instance from bind or inflate has all fields set. The
 * public constructor bypasses those lookups.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of solro_ro_fragment.xml.
 */
public final class SolroRoFragmentBinding implements ViewBinding {
  /**
   * bind casts the supplied root to FrameLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared ImageView and assigned as one in bind, so a view with this id of an unrelated type
   * makes that assignment throw ClassCastException.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnOpen;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public, so code outside bind can construct it with any views; no lookup or null check happens
   * here.
   */
  public SolroRoFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack, @NonNull MaterialButton btnOpen, @NonNull TextView btnSkip, @NonNull ScrollView scrollView, @NonNull FrameLayout statusBar, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOpen = btnOpen;
    this.btnSkip = btnSkip;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolroRoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolroRoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. The
    // optional addView then attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.solro_ro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of solro_ro_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static SolroRoFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    // The labeled block lets each failed lookup break straight to the throw below; id keeps the
    // last id tried, which is the missing one.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      MaterialButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      FrameLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      return new SolroRoFragmentBinding((FrameLayout) rootView, btnBack, btnOpen, btnSkip, scrollView, statusBar, tvText, tvTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
