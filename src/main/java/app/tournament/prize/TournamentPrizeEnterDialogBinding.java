/*
 * Binds tournament_prize_enter_dialog.xml to typed view fields. inflate builds the view tree and
 * passes its root to bind. bind looks up the close button, three text views and the trade button
 * by id, then hands them to the constructor. Callers reach the views through the public fields and
 * the root through getRoot.
 */
package app.tournament.prize;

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
import com.google.android.material.button.MaterialButton;

/**
 * Views of tournament_prize_enter_dialog.xml.
 */
public final class TournamentPrizeEnterDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  /** btnClose: closes this dialog only. */
  public final ImageView btnCancel;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialButton btnTrade;

  /**
   * Stores the views as given, without checks; bind is the path that first proves each one
   * non-null. The btnClose argument lands in the btnCancel field.
   */
  public TournamentPrizeEnterDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull TextView tvCoins, @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull MaterialButton btnTrade) {
    this.rootView = rootView;
    this.btnCancel = btnClose;
    this.tvCoins = tvCoins;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.btnTrade = btnTrade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentPrizeEnterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentPrizeEnterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply the root's layout params,
    // while the call still returns the layout's own root. When attachToParent is true the root is
    // added explicitly, so parent must not be null then.
    View root = inflater.inflate(R.layout.tournament_prize_enter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tournament_prize_enter_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TournamentPrizeEnterDialogBinding bind(@NonNull View rootView) {
    // id is overwritten just before each lookup, so after a break it still names the view that was
    // not found.
    int id = 0;
    // Any break out of this labeled block skips the return and lands on the throw below.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnTrade;
      MaterialButton btnTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnTrade == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout's root to be a
      // FrameLayout.
      return new TournamentPrizeEnterDialogBinding((FrameLayout) rootView, btnClose, tvCoins, tvDesc, tvTitle, btnTrade);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
