/*
 * Holds typed fields for thirteen views of new_customization_fragment.xml under a LinearLayout
 * root. inflate() builds the tree, and bind() hands it to app.market.ui.BindingFunction, whose
 * result becomes the binding. This class does no lookups itself except for btnInfo, which the
 * constructor fetches from the root directly.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.selvovo.com.R;
import app.selvovo.com.presentation.home.trading.currency.AlphabetView;

/**
 * Views of new_customization_fragment.xml, in the shape its bind function (app.market.ui.BindingFunction)
 * builds.
 */
public final class NewCustomizationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsBlock;

  @NonNull
  public final AlphabetView alphabetView;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnPurchases;

  @NonNull
  public final TextView btnRare;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvToolbarTitle;

  /** The info button (CustomizationFragment's). */
  @NonNull
  public final ImageButton btnInfo;

  /**
   * Twelve views arrive as arguments and are stored unchecked. btnInfo is not a parameter; it is
   * resolved from rootView each time any caller constructs the binding.
   */
  public NewCustomizationFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adsBlock, @NonNull AlphabetView alphabetView, @NonNull TextView btnAll, @NonNull ImageButton btnBack, @NonNull TextView btnPurchases, @NonNull TextView btnRare, @NonNull ImageView ivBalance, @NonNull ImageView ivCoins, @NonNull RecyclerView rvList, @NonNull TextView tvBalance, @NonNull TextView tvCoins, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.adsBlock = adsBlock;
    this.alphabetView = alphabetView;
    this.btnAll = btnAll;
    this.btnBack = btnBack;
    this.btnPurchases = btnPurchases;
    this.btnRare = btnRare;
    this.ivBalance = ivBalance;
    this.ivCoins = ivCoins;
    this.rvList = rvList;
    this.tvBalance = tvBalance;
    this.tvCoins = tvCoins;
    this.tvToolbarTitle = tvToolbarTitle;
    // Unlike the other fields, this one searches the root itself and all its descendants via
    // View.findViewById.
    this.btnInfo = rootView.findViewById(R.id.btnInfo);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCustomizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCustomizationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root that bind()
    // expects. Attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.new_customization_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds through the screen's own bind function (app.market.ui.BindingFunction), which also checks nativeSlot. */
  @NonNull
  public static NewCustomizationFragmentBinding bind(@NonNull View rootView) {
    // Every inflate() path ends here, so the bind function decides which views must exist and how
    // a missing one is reported.
    return app.market.ui.BindingFunction.INSTANCE.invoke(rootView);
  }
}
