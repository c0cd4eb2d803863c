/*
 * Gives typed access to fifteen children under a LinearLayout root: text fields, a flag, a photo,
 * three emotion icons, and two views kept only as plain View. bind is the single entry point
 * because the constructor is private. It checks the ids in field order and throws at the first
 * missing one, and inflate feeds a freshly inflated tree into it. Every instance therefore has all
 * fifteen fields non-null.
 */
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

/**
 * Views of trader_new_fragment.xml that the code reads.
 */
public final class TraderNewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivOneEmotion;

  @NonNull
  public final ImageView ivTwoEmotion;

  @NonNull
  public final ImageView ivThreeEmotion;

  @NonNull
  public final TextView tvStatus;

  /**
   * vStatus is declared as View, so a view of any class under this id satisfies bind. Callers that
   * need a subtype must cast it themselves.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final TextView tvWon;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvObjects;

  @NonNull
  public final TextView tvRent;

  /**
   * statistics is also typed as plain View. Whatever element carries this id, only the View API is
   * reachable through this field.
   */
  @NonNull
  public final View statistics;

  /**
   * The constructor is private, so instances come only from bind, after each argument has passed a
   * null check.
   */
  private TraderNewFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull ImageView ivFlag, @NonNull ImageView ivPhoto, @NonNull ImageView ivOneEmotion, @NonNull ImageView ivTwoEmotion, @NonNull ImageView ivThreeEmotion, @NonNull TextView tvStatus, @NonNull View vStatus, @NonNull TextView tvWon, @NonNull TextView tvTotal, @NonNull TextView tvPosition, @NonNull TextView tvExp, @NonNull TextView tvObjects, @NonNull TextView tvRent, @NonNull View statistics) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivFlag = ivFlag;
    this.ivPhoto = ivPhoto;
    this.ivOneEmotion = ivOneEmotion;
    this.ivTwoEmotion = ivTwoEmotion;
    this.ivThreeEmotion = ivThreeEmotion;
    this.tvStatus = tvStatus;
    this.vStatus = vStatus;
    this.tvWon = tvWon;
    this.tvTotal = tvTotal;
    this.tvPosition = tvPosition;
    this.tvExp = tvExp;
    this.tvObjects = tvObjects;
    this.tvRent = tvRent;
    this.statistics = statistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TraderNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraderNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trader_new_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here, before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of trader_new_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TraderNewFragmentBinding bind(@NonNull View rootView) {
    // id is rewritten before every lookup so that on a break it names exactly the view that was
    // not found. For example, with tvName and ivFlag present but ivPhoto absent, the message names
    // ivPhoto.
    int id = 0;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The three emotion icons are checked in the order one, two, three. If more than one is
      // absent, the first missing one in that order is the one reported.
      id = R.id.ivOneEmotion;
      ImageView ivOneEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivOneEmotion == null) {
        break missingId;
      }

      id = R.id.ivTwoEmotion;
      ImageView ivTwoEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoEmotion == null) {
        break missingId;
      }

      id = R.id.ivThreeEmotion;
      ImageView ivThreeEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeEmotion == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // vStatus is found as a plain View, so this check proves only that some view carries the id,
      // whatever its class.
      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.tvWon;
      TextView tvWon = ViewBindings.findChildViewById(rootView, id);
      if (tvWon == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvObjects;
      TextView tvObjects = ViewBindings.findChildViewById(rootView, id);
      if (tvObjects == null) {
        break missingId;
      }

      id = R.id.tvRent;
      TextView tvRent = ViewBindings.findChildViewById(rootView, id);
      if (tvRent == null) {
        break missingId;
      }

      // Like vStatus, statistics is checked only for presence, not for type.
      id = R.id.statistics;
      View statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the root is another type, even
      // though every child lookup succeeded.
      return new TraderNewFragmentBinding((LinearLayout) rootView, tvName, ivFlag, ivPhoto, ivOneEmotion, ivTwoEmotion, ivThreeEmotion, tvStatus, vStatus, tvWon, tvTotal, tvPosition, tvExp, tvObjects, tvRent, statistics);
    }
    // The message turns the numeric id into its resource name, so the missing view can be matched
    // to its id in the layout file.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
