/*
 * Keeps a root and four child views out of the many a layout must contain, plus a kind number that
 * getRoot uses to cast the root back to its layout type. bindTopPlayers checks nine children by id
 * in order and throws naming the first missing one. If all nine are found, it builds a kind 4
 * binding over a FrameLayout root. A second constructor fixes kind 0 for a LinearLayout root
 * holding two image views.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.selvovo.com.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopPlayersBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View expView;

  @NonNull
  public final View topOtherText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView topText;

  /**
   * Parameters run expView, numberText, topText, topOtherText, which differs from the field
   * declaration order. kind comes last in the list but is stored first.
   */
  public TopPlayersBinding(@NonNull ViewGroup rootView, @NonNull View expView,
      @NonNull TextView numberText, @NonNull TextView topText, @NonNull TextView topOtherText,
      int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.expView = expView;
    this.numberText = numberText;
    this.topText = topText;
    this.topOtherText = topOtherText;
  }

  // Which layout this binding was created for; decides the cast of the root view.
  public final int kind;

  @Override
  @NonNull
  public final View getRoot() {
    switch (kind) {
      case 0: return (LinearLayout) rootView;
      case 1: return (FrameLayout) rootView;
      case 2: return (ConstraintLayout) rootView;
      case 3: return (ConstraintLayout) rootView;
      case 4: return (FrameLayout) rootView;
      default: return (ConstraintLayout) rootView;
    }
  }

  @NonNull
  public static TopPlayersBinding bindTopPlayers(@NonNull View rootView) {
    int id;
    missingId: {
      // glTop, llNumber, tvCoins, tvMoney and tvUpdates must be found for binding to succeed, but
      // only tvExp, tvNumber1, tvTop and tvTopOther are kept.
      id = R.id.glTop;
      Guideline glTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.llNumber;
      LinearLayout llNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvExp;
      // tvExp is fetched as a plain View with no cast, so any view type under that id is accepted.
      View tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNumber1;
      TextView tvNumber1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvTopOther;
      TextView tvTopOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopOther == null) {
        break missingId;
      }

      id = R.id.tvUpdates;
      TextView tvUpdates = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdates == null) {
        break missingId;
      }

      // Six arguments select the constructor with an explicit kind. Kind 4 makes getRoot cast back
      // to FrameLayout, matching the cast done here.
      return new TopPlayersBinding((FrameLayout) rootView, tvExp, tvNumber1, tvTop, tvTopOther, 4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Kind 0, so getRoot casts to LinearLayout. topOtherText is typed View, so it can hold the
   * ImageView passed second.
   */
  public TopPlayersBinding(@NonNull LinearLayout rootView, @NonNull ImageView expView,
      @NonNull ImageView topOtherText, @NonNull TextView numberText, @NonNull TextView topText) {
    this.kind = 0;
    this.rootView = rootView;
    this.expView = expView;
    this.topOtherText = topOtherText;
    this.numberText = numberText;
    this.topText = topText;
  }
}
