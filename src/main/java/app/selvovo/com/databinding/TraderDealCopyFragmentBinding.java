/*
 * Builds the typed view tree of trader_deal_copy_fragment: the back button, title and info button,
 * a plain View for flCreate, and three nested bindings for the pair card, the copy panel and the
 * edit panel. bind finds each container under the screen root and hands it to that panel's own
 * bind. As a result, each panel resolves its children only inside its own container, even where
 * ids repeat between panels.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of trader_deal_copy_fragment.xml that the code reads: the toolbar, the pair card, the copy panel and the
 * edit panel in its frame.
 */
public final class TraderDealCopyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final TraderDealCopyCardInfoBinding vCardInfo;

  @NonNull
  public final TraderDealCopyDefaultPanelBinding vDefaultPanel;

  @NonNull
  public final View flCreate;

  @NonNull
  public final TraderDealCopyCreatePanelBinding vCreatePanel;

  private TraderDealCopyFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView tvToolbarTitle,
      @NonNull ImageView btnInfo, @NonNull TraderDealCopyCardInfoBinding vCardInfo, @NonNull TraderDealCopyDefaultPanelBinding vDefaultPanel,
      @NonNull View flCreate, @NonNull TraderDealCopyCreatePanelBinding vCreatePanel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvToolbarTitle = tvToolbarTitle;
    this.btnInfo = btnInfo;
    this.vCardInfo = vCardInfo;
    this.vDefaultPanel = vDefaultPanel;
    this.flCreate = flCreate;
    this.vCreatePanel = vCreatePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TraderDealCopyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraderDealCopyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from that
    // parent. attachToParent then adds the root by hand, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.trader_deal_copy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of trader_deal_copy_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TraderDealCopyFragmentBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right: the toolbar views are checked first, then each
    // container is found and bound in turn. So a missing child inside vCardInfo is reported before
    // vDefaultPanel is even looked up. Each nested bind casts its container to LinearLayout, so
    // the three panel containers must be LinearLayouts.
    return new TraderDealCopyFragmentBinding((LinearLayout) rootView, (ImageView) find(rootView, R.id.btnBack),
        (TextView) find(rootView, R.id.tvToolbarTitle), (ImageView) find(rootView, R.id.btnInfo),
        TraderDealCopyCardInfoBinding.bind(find(rootView, R.id.vCardInfo)),
        TraderDealCopyDefaultPanelBinding.bind(find(rootView, R.id.vDefaultPanel)), find(rootView, R.id.flCreate),
        TraderDealCopyCreatePanelBinding.bind(find(rootView, R.id.vCreatePanel)));
  }

  /**
   * Turns a null lookup into NullPointerException carrying the id's resource name, so no field of
   * this binding is ever null.
   */
  private static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
