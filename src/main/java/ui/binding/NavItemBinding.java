/*
 * One binding class serves several small layouts, keeping a root plus two child views whose roles
 * depend on the factory that built it. Each factory finds its required children by id and throws
 * with the missing view's resource name. It then casts the root to its layout type and tags the
 * result with a kind that getRoot casts back by. The two constructors have the same arity, so Java
 * overload resolution on the argument types decides which view lands in primaryView or
 * secondaryView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.selvovo.com.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NavItemBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View primaryView;

  @NonNull
  public final View secondaryView;

  /**
   * Takes primaryView before secondaryView. This one runs when the second argument is not an
   * ImageView, as in bindStartTrade and bind.
   */
  public NavItemBinding(@NonNull ViewGroup rootView, @NonNull View primaryView,
      @NonNull View secondaryView, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  // Which layout this binding was created for; decides the cast of the root view.
  public final int kind;

  @Override
  @NonNull
  public final View getRoot() {
    // The casts only check the type: a rootView of another type throws ClassCastException when
    // getRoot is called, for example kind 2 with a FrameLayout root.
    switch (kind) {
      case 0: return (FrameLayout) rootView;
      case 1: return (LinearLayout) rootView;
      case 2: return (LinearLayout) rootView;
      case 3: return (LinearLayout) rootView;
      case 4: return (ConstraintLayout) rootView;
      default: return (FrameLayout) rootView;
    }
  }

  @NonNull
  public static NavItemBinding inflateNavItem(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // attachToParent is false, so parent, which may be null, only supplies layout params and the
    // caller must add the root itself.
    View root = inflater.inflate(R.layout.bottom_navigation_item, parent, false);
    ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.ivIcon);
    if (ivIcon == null) {
      String missingId = root.getResources().getResourceName(R.id.ivIcon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    FrameLayout rootView = (FrameLayout) root;
    // Both constructors accept these arguments, and the one taking an ImageView second is more
    // specific. So secondaryView becomes ivIcon, and primaryView becomes the FrameLayout root
    // itself.
    return new NavItemBinding(rootView, ivIcon, rootView, 0);
  }

  @NonNull
  public static NavItemBinding bindIconTitle(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This also resolves to the ImageView constructor, so ivIcon goes to secondaryView and
      // tvTitle to primaryView, the reverse of the argument order.
      return new NavItemBinding((LinearLayout) rootView, ivIcon, tvTitle, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NavItemBinding bindStartTrade(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnStartTrade;
      MaterialButton btnStartTrade = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStartTrade == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextView tvEmptyList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // MaterialButton is not an ImageView, so the first constructor runs: the button lands in
      // primaryView and the empty-list text in secondaryView.
      return new NavItemBinding((LinearLayout) rootView, btnStartTrade, tvEmptyList, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The multiplier dialog's layout: the loading bar goes to primaryView, the list to secondaryView.
   */
  @NonNull
  public static NavItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pbLoading;
      ContentLoadingProgressBar pbLoading = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new NavItemBinding((ConstraintLayout) rootView, pbLoading, rvList, 4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same arity as the first constructor but with the two child views swapped. Any call whose
   * second argument is an ImageView lands here.
   */
  public NavItemBinding(@NonNull ViewGroup rootView, @NonNull ImageView secondaryView,
      @NonNull View primaryView, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.secondaryView = secondaryView;
    this.primaryView = primaryView;
  }
}
