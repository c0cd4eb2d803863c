/*
 * Binds daily_bonuses_fragment, a LinearLayout root, to a back button, title and description text,
 * a RecyclerView, money and coins images, and balance and coins text views. The inflate overloads
 * inflate the layout against an optional parent, attach it by hand if asked, and call bind. bind
 * finds the eight ids in order and throws a NullPointerException naming the first one absent.
 * Otherwise it casts the root and calls the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of daily_bonuses_fragment.xml that the code reads.
 */
public final class DailyBonusesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RecyclerView dailyBonusRv;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoins;

  /**
   * Private, so each instance has passed every lookup in bind.
   */
  private DailyBonusesFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBack, @NonNull TextView textViewTitle, @NonNull TextView descriptionText, @NonNull RecyclerView dailyBonusRv, @NonNull ImageView ivMoney, @NonNull ImageView ivCoins, @NonNull TextView tvBalance, @NonNull TextView tvCoins) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.textViewTitle = textViewTitle;
    this.descriptionText = descriptionText;
    this.dailyBonusRv = dailyBonusRv;
    this.ivMoney = ivMoney;
    this.ivCoins = ivCoins;
    this.tvBalance = tvBalance;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyBonusesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyBonusesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root gets parent's layout params without being added
    // twice; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.daily_bonuses_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of daily_bonuses_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DailyBonusesFragmentBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup; if ivCoins and tvCoins are both missing, the search stops
    // at ivCoins, sixth in order, and the message ends in id/ivCoins.
    int id = 0;
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.dailyBonusRv;
      // Only found here; its adapter and layout manager are not set by this class.
      RecyclerView dailyBonusRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusRv == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      // ivMoney and ivCoins, then tvBalance and tvCoins, are checked as pairs, so the first of
      // each pair is the one reported when both are absent.
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups, so a root that is not a LinearLayout throws
      // ClassCastException even when every view was found.
      return new DailyBonusesFragmentBinding((LinearLayout) rootView, btnBack, textViewTitle, descriptionText, dailyBonusRv, ivMoney, ivCoins, tvBalance, tvCoins);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
