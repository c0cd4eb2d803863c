/*
 * Holds the views of the not-enough-money dialog but does not look them up itself: bind hands the
 * root to NotEnoughMoneyDialogBinder, whose invoke finds the views and calls the public
 * constructor. inflate builds not_enough_money_dialog.xml and then goes through the same bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.selvovo.com.R;
import notenoughmoney.NotEnoughMoneyDialogBinder;
import ui.binding.StateViewBinding;

/**
 * Views of not_enough_money_dialog.xml, in the order notenoughmoney.NotEnoughMoneyDialogBinder passes them
 * (btnClose, the four lobby-item rows, tvDescription, tvTitle, vDialog), under the names the dialog reads.
 */
public final class NotEnoughMoneyDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Each of the four lobby-item rows is held as a StateViewBinding rather than as a View.
   */
  @NonNull
  public final StateViewBinding itemChallenges;

  @NonNull
  public final StateViewBinding itemDailyReward;

  @NonNull
  public final StateViewBinding itemShop;

  @NonNull
  public final StateViewBinding itemVideo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout message;

  /**
   * Public because NotEnoughMoneyDialogBinder, in another package, calls it; the argument order is
   * the order the binder passes, so the binder and this parameter list must change together.
   */
  public NotEnoughMoneyDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull StateViewBinding itemChallenges, @NonNull StateViewBinding itemDailyReward,
      @NonNull StateViewBinding itemShop, @NonNull StateViewBinding itemVideo, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull ConstraintLayout message) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.itemChallenges = itemChallenges;
    this.itemDailyReward = itemDailyReward;
    this.itemShop = itemShop;
    this.itemVideo = itemVideo;
    this.subtitle = subtitle;
    this.title = title;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotEnoughMoneyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null,
    // because addView adds the view.
    View root = inflater.inflate(R.layout.not_enough_money_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotEnoughMoneyDialogBinding bind(@NonNull View rootView) {
    // INSTANCE is the Kotlin object's single instance; how a missing view is handled depends on
    // the binder.
    return NotEnoughMoneyDialogBinder.INSTANCE.invoke(rootView);
  }
}
