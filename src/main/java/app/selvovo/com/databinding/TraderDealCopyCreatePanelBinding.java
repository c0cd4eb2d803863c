/*
 * Wraps the edit panel of trader_deal_copy_fragment: the etAmount, etTP and etSL inputs with their
 * labels and texts, the SeekBarView, the multiplier button and premium icon, the volume and
 * commission texts, the video reward controls, the loading bar and the done button.
 * TraderDealCopyFragmentBinding finds the panel's root and passes it to bind. bind resolves all
 * twenty-one child ids through find and casts each to its field type, and the panel root must be a
 * LinearLayout.
 */
package app.selvovo.com.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.home.trading.views.SeekBarView;

/**
 * Views of trader_deal_copy_fragment.xml's edit panel (vCreatePanel) that TraderDealCopyFragment reads.
 */
public final class TraderDealCopyCreatePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vgTrading;

  @NonNull
  public final View llBase;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final EditText etAmount;

  /**
   * SeekBarView is a class in this app's trading views package. The cast in bind fails if the
   * seekBar id belongs to any other view type.
   */
  @NonNull
  public final SeekBarView seekBar;

  @NonNull
  public final TextView tvMultiplierLabel;

  @NonNull
  public final Button btnMultiplier;

  @NonNull
  public final ImageView ivPremiumMultiplier;

  @NonNull
  public final TextView tvTPLabel;

  @NonNull
  public final EditText etTP;

  @NonNull
  public final TextView tvTP;

  @NonNull
  public final TextView tvSLLabel;

  @NonNull
  public final EditText etSL;

  @NonNull
  public final TextView tvSL;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final View btnVideoReward;

  @NonNull
  public final TextView tvVideoReward;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Button btnDone;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; each argument is
   * stored in the field of the same name.
   */
  private TraderDealCopyCreatePanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vgTrading, @NonNull View llBase, @NonNull TextView tvBase, @NonNull TextView tvAmountLabel, @NonNull EditText etAmount, @NonNull SeekBarView seekBar, @NonNull TextView tvMultiplierLabel, @NonNull Button btnMultiplier, @NonNull ImageView ivPremiumMultiplier, @NonNull TextView tvTPLabel, @NonNull EditText etTP, @NonNull TextView tvTP, @NonNull TextView tvSLLabel, @NonNull EditText etSL, @NonNull TextView tvSL, @NonNull TextView tvVolume, @NonNull TextView tvCommission, @NonNull View btnVideoReward, @NonNull TextView tvVideoReward, @NonNull ProgressBar pbLoading, @NonNull Button btnDone) {
    this.rootView = rootView;
    this.vgTrading = vgTrading;
    this.llBase = llBase;
    this.tvBase = tvBase;
    this.tvAmountLabel = tvAmountLabel;
    this.etAmount = etAmount;
    this.seekBar = seekBar;
    this.tvMultiplierLabel = tvMultiplierLabel;
    this.btnMultiplier = btnMultiplier;
    this.ivPremiumMultiplier = ivPremiumMultiplier;
    this.tvTPLabel = tvTPLabel;
    this.etTP = etTP;
    this.tvTP = tvTP;
    this.tvSLLabel = tvSLLabel;
    this.etSL = etSL;
    this.tvSL = tvSL;
    this.tvVolume = tvVolume;
    this.tvCommission = tvCommission;
    this.btnVideoReward = btnVideoReward;
    this.tvVideoReward = tvVideoReward;
    this.pbLoading = pbLoading;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Looks up every view in the panel; a missing one fails with the name of its id. */
  @NonNull
  public static TraderDealCopyCreatePanelBinding bind(@NonNull View rootView) {
    // Arguments run left to right, so vgTrading is checked first and btnDone last, and the first
    // missing id in that order is the one reported. llBase and btnVideoReward are kept as plain
    // View, so any view type passes for them.
    return new TraderDealCopyCreatePanelBinding((LinearLayout) rootView, (LinearLayout) find(rootView, R.id.vgTrading), (View) find(rootView, R.id.llBase), (TextView) find(rootView, R.id.tvBase), (TextView) find(rootView, R.id.tvAmountLabel), (EditText) find(rootView, R.id.etAmount), (SeekBarView) find(rootView, R.id.seekBar), (TextView) find(rootView, R.id.tvMultiplierLabel), (Button) find(rootView, R.id.btnMultiplier), (ImageView) find(rootView, R.id.ivPremiumMultiplier), (TextView) find(rootView, R.id.tvTPLabel), (EditText) find(rootView, R.id.etTP), (TextView) find(rootView, R.id.tvTP), (TextView) find(rootView, R.id.tvSLLabel), (EditText) find(rootView, R.id.etSL), (TextView) find(rootView, R.id.tvSL), (TextView) find(rootView, R.id.tvVolume), (TextView) find(rootView, R.id.tvCommission), (View) find(rootView, R.id.btnVideoReward), (TextView) find(rootView, R.id.tvVideoReward), (ProgressBar) find(rootView, R.id.pbLoading), (Button) find(rootView, R.id.btnDone));
  }

  /**
   * Searching under the panel root ties ids to this panel's views. This matters for ids that also
   * occur in the copy panel and the pair card: tvBase, tvTP, tvSL, pbLoading and btnVideoReward.
   */
  private static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // A missing id ends bind with NullPointerException naming the id's resource, so a binding
      // with a null field is never returned.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
