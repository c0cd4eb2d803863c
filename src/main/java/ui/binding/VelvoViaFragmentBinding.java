/*
 * Holds the views of the lucky-ball layout for its screen. inflate builds the tree under an
 * optional parent and passes the root to bind. bind returns whatever VelvoViaBinder.BINDER
 * produces from that root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.alsano.VelvoViaBinder;
import app.selvovo.com.R;
import app.selvovo.com.presentation.velvovia.BoardBasketsView;
import app.selvovo.com.presentation.velvovia.BoardView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of lucky_ball_fragment.xml that the lucky-ball screen reads; app.alsano.VelvoViaBinder looks them up
 * (bind is that binder).
 */
public final class VelvoViaFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adsBlock;

  @NonNull
  public final BoardBasketsView boardBaskets;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final TextView tvAdLabel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackground;

  @NonNull
  public final FrameLayout vgConfirm;

  /**
   * Public with no checks, so code outside the package can supply the views. The argument order
   * must match the caller, because several parameters share types such as FrameLayout, ImageView
   * and TextView.
   */
  public VelvoViaFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adsBlock, @NonNull BoardBasketsView boardBaskets, @NonNull BoardView boardView, @NonNull ImageButton btnBack, @NonNull MaterialButton btnConfirm, @NonNull ImageView ivBalance, @NonNull ImageView ivCoins, @NonNull TextView tvAdLabel, @NonNull TextView tvBalance, @NonNull TextView tvCoins, @NonNull TextView tvTitle, @NonNull View vBackground, @NonNull FrameLayout vgConfirm) {
    this.rootView = rootView;
    this.adsBlock = adsBlock;
    this.boardBaskets = boardBaskets;
    this.boardView = boardView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.ivBalance = ivBalance;
    this.ivCoins = ivCoins;
    this.tvAdLabel = tvAdLabel;
    this.tvBalance = tvBalance;
    this.tvCoins = tvCoins;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
    this.vgConfirm = vgConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload here; callers with no container pass null and false.
   */
  @NonNull
  public static VelvoViaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.lucky_ball_fragment, parent, false);
    // Needs a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelvoViaFragmentBinding bind(@NonNull View rootView) {
    // Looking up every view, and reporting a missing one, is left entirely to the binder.
    return VelvoViaBinder.BINDER.invoke(rootView);
  }
}
