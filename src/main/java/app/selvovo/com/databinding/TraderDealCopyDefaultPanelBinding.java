/*
 * Wraps the copy panel of trader_deal_copy_fragment: the base button and text, the amount,
 * multiplier, tvTP and tvSL texts, the loading bar, and the edit and create-deal buttons. bind
 * takes the panel's existing root, resolves the ten child ids through find in argument order and
 * casts the root to LinearLayout.
 */
package app.selvovo.com.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of trader_deal_copy_fragment.xml's copy panel (vDefaultPanel) that TraderDealCopyFragment reads.
 */
public final class TraderDealCopyDefaultPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPanelDefault;

  @NonNull
  public final View btnBase;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMultiplier;

  @NonNull
  public final TextView tvTP;

  @NonNull
  public final TextView tvSL;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnCreateDeal;

  private TraderDealCopyDefaultPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPanelDefault, @NonNull View btnBase, @NonNull TextView tvBase, @NonNull TextView tvAmount, @NonNull TextView tvMultiplier, @NonNull TextView tvTP, @NonNull TextView tvSL, @NonNull ProgressBar pbLoading, @NonNull Button btnEdit, @NonNull Button btnCreateDeal) {
    this.rootView = rootView;
    this.llPanelDefault = llPanelDefault;
    this.btnBase = btnBase;
    this.tvBase = tvBase;
    this.tvAmount = tvAmount;
    this.tvMultiplier = tvMultiplier;
    this.tvTP = tvTP;
    this.tvSL = tvSL;
    this.pbLoading = pbLoading;
    this.btnEdit = btnEdit;
    this.btnCreateDeal = btnCreateDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Looks up every view in the panel; a missing one fails with the name of its id. */
  @NonNull
  public static TraderDealCopyDefaultPanelBinding bind(@NonNull View rootView) {
    // btnBase is kept as a plain View, so any view type satisfies it. Every other result is cast
    // to its field type, and a mismatch throws ClassCastException rather than the missing-view
    // error.
    return new TraderDealCopyDefaultPanelBinding((LinearLayout) rootView, (LinearLayout) find(rootView, R.id.llPanelDefault), (View) find(rootView, R.id.btnBase), (TextView) find(rootView, R.id.tvBase), (TextView) find(rootView, R.id.tvAmount), (TextView) find(rootView, R.id.tvMultiplier), (TextView) find(rootView, R.id.tvTP), (TextView) find(rootView, R.id.tvSL), (ProgressBar) find(rootView, R.id.pbLoading), (Button) find(rootView, R.id.btnEdit), (Button) find(rootView, R.id.btnCreateDeal));
  }

  /**
   * Looks only under this panel's root, so tvTP, tvSL, tvBase and pbLoading here never resolve to
   * the edit panel's views with the same ids.
   */
  private static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The first id in argument order that is not found ends the whole bind. If only btnEdit is
      // absent, the eight earlier lookups succeed and the exception names btnEdit.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
