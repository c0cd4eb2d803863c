/*
 * Holds typed fields for nine views of marketplace_fragment.xml under a FrameLayout root. There is
 * no bind() or one-argument inflate() in this class. Its only entry point inflates the tree and
 * hands the root to marketplace.MarketplaceFragmentBinder, whose result is returned as the
 * binding, so this class itself looks up no views.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.FlyingStaffOverlayView;
import app.selvovo.com.presentation.view.LoadingView;

/**
 * Views of marketplace_fragment.xml that the shop screen reads; marketplace.MarketplaceFragmentBinder looks them up.
 */
public final class MarketplaceFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final FlyingStaffOverlayView vFlyingOverlay;

  /**
   * A plain View, not a widget type, so any view class in the layout fits this field.
   */
  @NonNull
  public final View vLoading;

  /**
   * Public, so that a binder outside this class can assemble the instance. The arguments are
   * stored without any check.
   */
  public MarketplaceFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack, @NonNull ImageView ivCoins, @NonNull ImageView ivMoney, @NonNull LoadingView pbLoading, @NonNull RecyclerView rvList, @NonNull TextView tvBalance, @NonNull TextView tvCoins, @NonNull FlyingStaffOverlayView vFlyingOverlay, @NonNull View vLoading) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivCoins = ivCoins;
    this.ivMoney = ivMoney;
    this.pbLoading = pbLoading;
    this.rvList = rvList;
    this.tvBalance = tvBalance;
    this.tvCoins = tvCoins;
    this.vFlyingOverlay = vFlyingOverlay;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so the binder always
    // receives the fragment's own root.
    View root = inflater.inflate(R.layout.marketplace_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return marketplace.MarketplaceFragmentBinder.INSTANCE.invoke(root);
  }
}
