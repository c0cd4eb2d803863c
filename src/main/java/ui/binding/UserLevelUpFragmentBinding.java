/*
 * Binds the views of the level-up layout. inflate builds the tree and, if asked, attaches it, then
 * calls bind. bind looks up eight ids in a fixed order and stops at the first one missing. When
 * all are found, it passes them to the constructor with the root cast to ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of user_level_up_fragment.xml.
 */
public final class UserLevelUpFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGet;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vCard;

  /**
   * Stores the views as given, with no checks. bind is the normal caller, but the constructor is
   * public, so code that already holds the views can build a binding directly.
   */
  public UserLevelUpFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnGet, @NonNull LoadingView loadingView, @NonNull TextView tvCoins, @NonNull TextView tvLevel, @NonNull TextView tvMoney, @NonNull TextView tvRewards, @NonNull AppCompatTextView tvTitle, @NonNull View vCard) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.loadingView = loadingView;
    this.tvCoins = tvCoins;
    this.tvLevel = tvLevel;
    this.tvMoney = tvMoney;
    this.tvRewards = tvRewards;
    this.tvTitle = tvTitle;
    this.vCard = vCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLevelUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLevelUpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; parent only supplies
    // layout params until the addView below, which throws on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_level_up_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of user_level_up_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static UserLevelUpFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can still read the id tried last;
    // each lookup sets it first, so after a break it holds the missing view's id.
    int id = 0;
    // Each break leaves the block and lands on the throw; the only other exit is the return,
    // reached when all eight lookups succeed.
    missingId: {
      id = R.id.btnGet;
      MaterialButton btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCard;
      View vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, as when the root
      // of a different layout is passed in.
      return new UserLevelUpFragmentBinding((ConstraintLayout) rootView, btnGet, loadingView, tvCoins, tvLevel, tvMoney, tvRewards, tvTitle, vCard);
    }
    // getResourceName gives the id's full resource name. For example, if tvMoney is absent, id was
    // last set to R.id.tvMoney, so the message names tvMoney.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
