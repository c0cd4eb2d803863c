/*
 * Gives typed access to the ten views of the roulette screen layout, including the custom
 * RouletteView wheel, behind the ViewBinding interface. Both inflate overloads end in bind. bind
 * resolves each id in declaration order, stops at the first absent one, and otherwise passes all
 * of them with the root to the private constructor. The fields are final and never reassigned, so
 * a binding stays tied to the tree it was built from. Binding a new tree means calling bind again.
 */
package ui.binding;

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
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of roulette_fragment.xml that the code reads.
 */
public final class RouletteFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RouletteView wheel;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView spinWheel;

  @NonNull
  public final MaterialButton btnInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final TextView tvCoins;

  private RouletteFragmentBinding(@NonNull LinearLayout rootView, @NonNull RouletteView wheel, @NonNull ProgressBar pbLoading, @NonNull ImageView ivClose, @NonNull TextView spinWheel, @NonNull MaterialButton btnInfo, @NonNull TextView tvTitle, @NonNull ImageView ivMoney, @NonNull TextView tvBalance, @NonNull ImageView ivCoins, @NonNull TextView tvCoins) {
    this.rootView = rootView;
    this.wheel = wheel;
    this.pbLoading = pbLoading;
    this.ivClose = ivClose;
    this.spinWheel = spinWheel;
    this.btnInfo = btnInfo;
    this.tvTitle = tvTitle;
    this.ivMoney = ivMoney;
    this.tvBalance = tvBalance;
    this.ivCoins = ivCoins;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouletteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouletteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build LayoutParams for that parent's
    // type. Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.roulette_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the @Nullable on it only holds when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of roulette_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static RouletteFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the throw below can report it.
    int id = 0;
    missingId: {
      id = R.id.wheel;
      // findChildViewById is generic, so assigning its result to a RouletteView local inserts a
      // cast. A view of another class under this id throws ClassCastException here rather than
      // breaking.
      RouletteView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spinWheel;
      TextView spinWheel = ViewBindings.findChildViewById(rootView, id);
      if (spinWheel == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      MaterialButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded. The root must be a LinearLayout, or the cast
      // throws.
      return new RouletteFragmentBinding((LinearLayout) rootView, wheel, pbLoading, ivClose, spinWheel, btnInfo, tvTitle, ivMoney, tvBalance, ivCoins, tvCoins);
    }
    // The exception type is NullPointerException even though nothing was dereferenced; callers
    // that catch a specific type must catch this one.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
