/*
 * Binds comeback_wheel, a LinearLayout root holding a ProgressBar and a plain View. bind finds
 * pbLoading and then vWheel and throws, naming the first one missing; the inflate overloads both
 * end in bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of comeback_wheel.xml that the code reads.
 */
public final class ComebackWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final View vWheel;

  /**
   * Private, so every instance passes through bind and its lookups.
   */
  private ComebackWheelBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbLoading, @NonNull View vWheel) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.vWheel = vWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComebackWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComebackWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comeback_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of comeback_wheel.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ComebackWheelBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup so the throw reports the id that failed; if pbLoading is
    // absent the message names pbLoading even when vWheel is also gone.
    int id = 0;
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.vWheel;
      // vWheel is typed only as View, so any view class under that id is accepted.
      View vWheel = ViewBindings.findChildViewById(rootView, id);
      if (vWheel == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // after both views are found.
      return new ComebackWheelBinding((LinearLayout) rootView, pbLoading, vWheel);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
