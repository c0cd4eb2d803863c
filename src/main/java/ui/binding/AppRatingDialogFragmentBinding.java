/*
 * Gives typed access to the root FrameLayout and six child views of the app_rating_dialog_fragment
 * layout. A caller either inflates the layout through one of the two inflate overloads, which both
 * end in bind, or hands an already inflated root straight to bind. bind resolves each child by id
 * in a fixed order and builds the binding only when all six are found, so a caller gets every view
 * or an exception. The fields are final, so the view references stay fixed for the binding's
 * lifetime.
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
 * Views of app_rating_dialog_fragment.xml.
 */
public final class AppRatingDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialButton btnRate;

  /**
   * Stores the views as given without checking them; bind is the path that finds each of them
   * under one inflated root.
   */
  public AppRatingDialogFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull ImageView ivImage, @NonNull TextView btnSkip, @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull MaterialButton btnRate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivImage = ivImage;
    this.btnSkip = btnSkip;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.btnRate = btnRate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRatingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams against and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRatingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater returns the
    // parent rather than the layout root when it attaches itself, and bind needs the root; parent
    // is still passed so the root gets LayoutParams that fit it.
    View root = inflater.inflate(R.layout.app_rating_dialog_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of app_rating_dialog_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static AppRatingDialogFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so leaving the block names the first absent view;
    // with btnClose found but ivImage absent, id is R.id.ivImage and the four later views are
    // never searched.
    int id = 0;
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

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnRate;
      MaterialButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new AppRatingDialogFragmentBinding((FrameLayout) rootView, btnClose, ivImage, btnSkip, tvDescription, tvTitle, btnRate);
    }
    // Reached only through break missingId; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
