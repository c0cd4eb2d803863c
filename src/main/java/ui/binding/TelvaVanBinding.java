/*
 * Binds the telva_van layout: a FrameLayout root with two ImageViews, three TextViews and a
 * MaterialButton btnConfirm. Inflation always goes through bind, which searches the six ids in a
 * fixed order, btnClose first and btnConfirm last. bind throws naming the first id not found; the
 * public constructor skips those lookups. Fields are final, so one binding refers to one view tree
 * for its whole life.
 */
package ui.binding;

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
 * Views of telva_van.xml.
 */
public final class TelvaVanBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up last in bind, so if this view and an earlier one are both missing, the message names
   * the earlier one.
   */
  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Public: any seven views of these types produce a binding, with no check of where they come
   * from.
   */
  public TelvaVanBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull ImageView ivImage, @NonNull TextView tvDescription, @NonNull TextView tvReward, @NonNull TextView tvTitle, @NonNull MaterialButton btnConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelvaVanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelvaVanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root. parent still provides layout
    // params, and attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.telva_van, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of telva_van.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TelvaVanBinding bind(@NonNull View rootView) {
    int id = 0;
    // Example: if ivImage is absent, id is R.id.ivImage at the break, the four later lookups are
    // skipped and the message names ivImage.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new TelvaVanBinding((FrameLayout) rootView, btnClose, ivImage, tvDescription, tvReward, tvTitle, btnConfirm);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
