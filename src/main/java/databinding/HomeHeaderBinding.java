/*
 * Inflates or wraps the home_header layout and resolves eight child views, two ImageViews, a
 * ProgressBar and five TextViews, into public final fields. bind looks them up in declaration
 * order and throws at the first one missing, naming its id, so no binding is built with a null
 * field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of home_header.xml that the code reads.
 */
public final class HomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvLightningBadge;

  @NonNull
  public final ProgressBar pbUserProgress;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDealsValue;

  @NonNull
  public final TextView tvExpValue;

  @NonNull
  public final ImageView ivLevel;

  /**
   * Private, so bind is the only way to build one, and it passes only non-null views.
   */
  private HomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto, @NonNull TextView tvLightningBadge, @NonNull ProgressBar pbUserProgress, @NonNull TextView tvLevel, @NonNull TextView tvBalance, @NonNull TextView tvDealsValue, @NonNull TextView tvExpValue, @NonNull ImageView ivLevel) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvLightningBadge = tvLightningBadge;
    this.pbUserProgress = pbUserProgress;
    this.tvLevel = tvLevel;
    this.tvBalance = tvBalance;
    this.tvDealsValue = tvDealsValue;
    this.tvExpValue = tvExpValue;
    this.ivLevel = ivLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches, which needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of home_header.xml; a missing one fails with the name of its id. */
  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so the throw names the one that failed; 0 is
    // never reported since every break follows an assignment.
    int id = 0;
    missingId: {
      id = R.id.ivPhoto;
      // The generic lookup casts on assignment; an ivPhoto id on a view that is not an ImageView
      // throws ClassCastException, not the missing-view error.
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvLightningBadge;
      TextView tvLightningBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLightningBadge == null) {
        break missingId;
      }

      id = R.id.pbUserProgress;
      // Same for pbUserProgress: it must be a ProgressBar or the assignment throws.
      ProgressBar pbUserProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUserProgress == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDealsValue;
      TextView tvDealsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDealsValue == null) {
        break missingId;
      }

      id = R.id.tvExpValue;
      TextView tvExpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpValue == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      // The five TextView arguments share a type, so their order is checked only by position; keep
      // it matching the constructor parameters.
      return new HomeHeaderBinding((LinearLayout) rootView, ivPhoto, tvLightningBadge, pbUserProgress, tvLevel, tvBalance, tvDealsValue, tvExpValue, ivLevel);
    }
    // Only a break reaches this; e.g. ivPhoto and tvLightningBadge found but pbUserProgress
    // missing leaves id at the pbUserProgress id, whose name the message gives.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
