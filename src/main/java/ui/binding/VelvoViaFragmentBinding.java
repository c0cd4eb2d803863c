package ui.binding;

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
import com.google.android.material.button.MaterialButton;

/**
 * Views of velvo_via_fragment.xml that the code reads.
 */
public final class VelvoViaFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vgConfirm;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final View boardBaskets;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final TextView tvAdLabel;

  @NonNull
  public final View boardView;

  private VelvoViaFragmentBinding(@NonNull LinearLayout rootView, @NonNull View vgConfirm, @NonNull MaterialButton btnConfirm, @NonNull View boardBaskets, @NonNull TextView tvBalance, @NonNull ImageView ivBalance, @NonNull TextView tvCoins, @NonNull ImageView ivCoins, @NonNull TextView tvAdLabel, @NonNull View boardView) {
    this.rootView = rootView;
    this.vgConfirm = vgConfirm;
    this.btnConfirm = btnConfirm;
    this.boardBaskets = boardBaskets;
    this.tvBalance = tvBalance;
    this.ivBalance = ivBalance;
    this.tvCoins = tvCoins;
    this.ivCoins = ivCoins;
    this.tvAdLabel = tvAdLabel;
    this.boardView = boardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelvoViaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelvoViaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.velvo_via_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of velvo_via_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static VelvoViaFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.vgConfirm;
      View vgConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vgConfirm == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.boardBaskets;
      View boardBaskets = ViewBindings.findChildViewById(rootView, id);
      if (boardBaskets == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.ivBalance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.tvAdLabel;
      TextView tvAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLabel == null) {
        break missingId;
      }

      id = R.id.boardView;
      View boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      return new VelvoViaFragmentBinding((LinearLayout) rootView, vgConfirm, btnConfirm, boardBaskets, tvBalance, ivBalance, tvCoins, ivCoins, tvAdLabel, boardView);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
