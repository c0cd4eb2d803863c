/*
 * Binds the referrer_fragment layout: a LinearLayout root, an ad container, a back button, a share
 * button and eight text views. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up the eleven children by id in a fixed order and stops with a
 * NullPointerException at the first one it cannot find. Only when all are present does it call the
 * constructor, which fills the final public fields that callers then read directly.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of referrer_fragment.xml.
 */
public final class ReferrerFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the top element of the layout to LinearLayout, so a
   * different root class throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsBlock;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonuses;

  @NonNull
  public final TextView tvReferrals;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Public, so a caller could pass views gathered some other way. Only bind makes sure they all
   * come from one inflated root.
   */
  public ReferrerFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adsBlock, @NonNull ImageButton btnBack, @NonNull MaterialButton btnShare, @NonNull TextView tvBonus, @NonNull TextView tvBonuses, @NonNull TextView tvReferrals, @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.adsBlock = adsBlock;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.tvBonus = tvBonus;
    this.tvBonuses = tvBonuses;
    this.tvReferrals = tvReferrals;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferrerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferrerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, which bind needs; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.referrer_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of referrer_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ReferrerFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the throw below names the id that was being searched when
    // a break happened.
    int id = 0;
    missingId: {
      // Each local's declared type is the class the view must have. For example, adsBlock must be
      // a FrameLayout and btnBack an ImageButton, or the assignment throws ClassCastException.
      id = R.id.adsBlock;
      FrameLayout adsBlock = ViewBindings.findChildViewById(rootView, id);
      if (adsBlock == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvBonuses;
      TextView tvBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvBonuses == null) {
        break missingId;
      }

      id = R.id.tvReferrals;
      TextView tvReferrals = ViewBindings.findChildViewById(rootView, id);
      if (tvReferrals == null) {
        break missingId;
      }

      // The three step views are checked in order 1, 2, 3. If tvStep2 and tvStep3 are both
      // missing, only tvStep2 is named.
      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ReferrerFragmentBinding((LinearLayout) rootView, adsBlock, btnBack, btnShare, tvBonus, tvBonuses, tvReferrals, tvStep1, tvStep2, tvStep3, tvTitle, tvToolbarTitle);
    }
    // Runs only after a break. getResourceName converts the stored numeric id into its resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
