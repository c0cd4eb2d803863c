/*
 * Binds the root FrameLayout and six children of auction_rules_dialog under field names that
 * differ from the layout ids. bind resolves btnClose, tvCurrentRateRange, tvDescription,
 * tvInfoBalance, tvRaiseStepSize and tvTitle in that order. The constructor then maps each one
 * onto its field. Both inflate overloads produce the root and hand it to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of auction_rules_dialog.xml.
 */
public final class AuctionRulesDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView tvCurrentRange;

  @NonNull
  public final TextView tvGameRule;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRiseStep;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Maps btnClose to imageViewClose, tvCurrentRateRange to tvCurrentRange, tvDescription to
   * tvGameRule, tvInfoBalance to tvBalance, tvRaiseStepSize to tvRiseStep and tvTitle to
   * textViewTitle; five parameters share the TextView type, so a misordered argument in bind still
   * compiles and fills the wrong field.
   */
  public AuctionRulesDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull TextView tvCurrentRateRange, @NonNull TextView tvDescription, @NonNull TextView tvInfoBalance, @NonNull TextView tvRaiseStepSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageViewClose = btnClose;
    this.tvCurrentRange = tvCurrentRateRange;
    this.tvGameRule = tvDescription;
    this.tvBalance = tvInfoBalance;
    this.tvRiseStep = tvRaiseStepSize;
    this.textViewTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionRulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionRulesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the result is the layout root that bind expects; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.auction_rules_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of auction_rules_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static AuctionRulesDialogBinding bind(@NonNull View rootView) {
    // Each id is stored before its search, so the exception names the first view that was not
    // found and skips the later ones.
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvCurrentRateRange;
      TextView tvCurrentRateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRateRange == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvInfoBalance;
      TextView tvInfoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBalance == null) {
        break missingId;
      }

      id = R.id.tvRaiseStepSize;
      TextView tvRaiseStepSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseStepSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new AuctionRulesDialogBinding((FrameLayout) rootView, btnClose, tvCurrentRateRange, tvDescription, tvInfoBalance, tvRaiseStepSize, tvTitle);
    }
    // getResourceName converts the failed id to its package:type/entry name.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
