package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Views of tutorial_start_dialog.xml.
 */
public final class TutorialStartDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView view;

  @NonNull
  public final ImageView view4;

  @NonNull
  public final LinearLayout view6;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view8;

  @NonNull
  public final TextView view9;

  @NonNull
  public final TextView view10;

  @NonNull
  public final TextView view11;

  @NonNull
  public final MaterialButton view2;

  public TutorialStartDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView view, @NonNull ImageView view4, @NonNull LinearLayout view6, @NonNull TextView view3, @NonNull TextView view8, @NonNull TextView view9, @NonNull TextView view10, @NonNull TextView view11, @NonNull MaterialButton view2) {
    this.rootView = rootView;
    this.view = view;
    this.view4 = view4;
    this.view6 = view6;
    this.view3 = view3;
    this.view8 = view8;
    this.view9 = view9;
    this.view10 = view10;
    this.view11 = view11;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialStartDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tutorial_start_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tutorial_start_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TutorialStartDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.llReward;
      LinearLayout view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.tvLabelReward;
      TextView view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new TutorialStartDialogBinding((FrameLayout) rootView, view, view4, view6, view3, view8, view9, view10, view11, view2);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
