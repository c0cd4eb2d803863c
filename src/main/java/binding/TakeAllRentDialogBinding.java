/*
 * Holds the seven views of the take-all-rent dialog. There is no inflate here: the caller inflates
 * take_all_rent_dialog itself and passes the root to bind, which is the only way to get a binding
 * because the constructor is private. bind looks the views up in a fixed order and throws on the
 * first missing one.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the dialog that takes the rent of every city at once (take_all_rent_dialog).
 */
public final class TakeAllRentDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton go;

  @NonNull
  public final MaterialButton seeAd;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton reload;

  /**
   * Private, so bind is the only way to build one, and every field is known to be non-null.
   */
  private TakeAllRentDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView close, @NonNull TextView title, @NonNull TextView message, @NonNull MaterialButton go, @NonNull MaterialButton seeAd, @NonNull ProgressBar progress, @NonNull MaterialButton reload) {
    this.rootView = rootView;
    this.close = close;
    this.title = title;
    this.message = message;
    this.go = go;
    this.seeAd = seeAd;
    this.progress = progress;
    this.reload = reload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Looks up every view of take_all_rent_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TakeAllRentDialogBinding bind(@NonNull View rootView) {
    // id names the view being sought, and a break leaves it on the missing one; e.g. if seeAd is
    // absent after close, title, message and go were found, the message names R.id.seeAd.
    int id = 0;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.go;
      MaterialButton go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.seeAd;
      MaterialButton seeAd = ViewBindings.findChildViewById(rootView, id);
      if (seeAd == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reload;
      MaterialButton reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      // Reached once all seven views are found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new TakeAllRentDialogBinding((FrameLayout) rootView, close, title, message, go, seeAd, progress, reload);
    }
    // Only a break gets here; getResourceName gives the id's full name, and the
    // NullPointerException carries it to the caller of bind.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
