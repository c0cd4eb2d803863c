package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Views of new_customization_fragment.xml that the code reads.
 */
public final class NewCustomizationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final MaterialButton btnRare;

  @NonNull
  public final MaterialButton btnPurchases;

  @NonNull
  public final MaterialButton btnAll;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoins;

  private NewCustomizationFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull TextView tvToolbarTitle, @NonNull MaterialButton btnRare, @NonNull MaterialButton btnPurchases, @NonNull MaterialButton btnAll, @NonNull TextView tvBalance, @NonNull TextView tvCoins) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvToolbarTitle = tvToolbarTitle;
    this.btnRare = btnRare;
    this.btnPurchases = btnPurchases;
    this.btnAll = btnAll;
    this.tvBalance = tvBalance;
    this.tvCoins = tvCoins;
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
    View root = inflater.inflate(R.layout.new_customization_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of new_customization_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static NewCustomizationFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.btnRare;
      MaterialButton btnRare = ViewBindings.findChildViewById(rootView, id);
      if (btnRare == null) {
        break missingId;
      }

      id = R.id.btnPurchases;
      MaterialButton btnPurchases = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchases == null) {
        break missingId;
      }

      id = R.id.btnAll;
      MaterialButton btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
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

      return new NewCustomizationFragmentBinding((LinearLayout) rootView, rvList, tvToolbarTitle, btnRare, btnPurchases, btnAll, tvBalance, tvCoins);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
