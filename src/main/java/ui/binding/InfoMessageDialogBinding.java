/*
 * Holds views of the info_message_dialog layout in two groups. bind requires six children, found
 * by the ids btnClose, btnOpen, ivImage, space, tvDescription and tvTitle and stored as view1 to
 * view6. A missing one ends the search with a NullPointerException naming its id. The constructor
 * then looks up eight more ids on its own and checks none of them, so those fields may be null.
 * btnOpen, ivImage and space are looked up in both groups, so they refer to the same views as
 * view2, view3 and view4.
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
 * Views of info_message_dialog.xml. The views after the constructor's are looked up from the root.
 */
public final class InfoMessageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton view1;

  @NonNull
  public final MaterialButton view2;

  @NonNull
  public final ImageView view3;

  @NonNull
  public final View view4;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView view6;

  /**
   * Fields from here down carry no non-null marking. Each is whatever the constructor's lookup
   * returns, and null when the layout has no view with that id.
   */
  public final TextView title;

  public final TextView text;

  public final MaterialButton btnOpen;

  public final View space;

  public final ImageView ivImage;

  /**
   * close and closeButton use the ids close and closeButton, not btnClose, so they are separate
   * lookups from view1.
   */
  public final View close;

  public final MaterialButton closeButton;

  public final TextView messageText;

  public InfoMessageDialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton view1, @NonNull MaterialButton view2, @NonNull ImageView view3, @NonNull View view4, @NonNull TextView view5, @NonNull TextView view6) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    // These lookups run on every construction, including direct calls to the public constructor.
    // They search from the rootView passed in, not from the views given as arguments.
    this.title = ViewBindings.findChildViewById(rootView, R.id.title);
    this.text = ViewBindings.findChildViewById(rootView, R.id.text);
    this.btnOpen = ViewBindings.findChildViewById(rootView, R.id.btnOpen);
    this.space = ViewBindings.findChildViewById(rootView, R.id.space);
    this.ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
    this.close = ViewBindings.findChildViewById(rootView, R.id.close);
    this.closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
    this.messageText = ViewBindings.findChildViewById(rootView, R.id.messageText);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of info_message_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static InfoMessageDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      // The view with id btnClose is stored as view1; the other required views follow in the same
      // order as the constructor's parameters.
      MaterialButton view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      MaterialButton view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.space;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; the constructor then fills the optional fields from
      // this same root.
      return new InfoMessageDialogBinding((FrameLayout) rootView, view1, view2, view3, view4, view5, view6);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
