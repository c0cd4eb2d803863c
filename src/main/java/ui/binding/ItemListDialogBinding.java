/*
 * Holds typed references to the views of a list dialog whose root is a FrameLayout, so callers
 * reach its close button, list, text fields and background views without repeated lookups.
 * bindItemList builds one from an existing view tree. It looks up each required child by id and
 * throws at the first absent one; otherwise it passes the found views to the constructor. All
 * fields are final and set once, so a binding stays tied to the view tree it was built from.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.selvovo.com.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vList;

  @NonNull
  public final View vTopBackground;

  public ItemListDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView rvItems, @NonNull View space, @NonNull TextView tvLevel,
      @NonNull TextView tvRating, @NonNull TextView tvRent, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull View vList, @NonNull View vTopBackground) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvItems = rvItems;
    this.space = space;
    this.tvLevel = tvLevel;
    this.tvRating = tvRating;
    this.tvRent = tvRent;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.vList = vList;
    this.vTopBackground = vTopBackground;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDialogBinding bindItemList(@NonNull View view) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found. For example, if tvRent is absent, id equals R.id.tvRent when the block exits.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, id);
      if (btnClose == null) {
        break missingId;
      }

      // ivIcon and llHeader must be present for binding to succeed, even though the constructor
      // receives neither of them.
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(view, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRent;
      TextView tvRent = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vList;
      View vList = ViewBindings.findChildViewById(view, id);
      if (vList == null) {
        break missingId;
      }

      id = R.id.vTopBackground;
      View vTopBackground = ViewBindings.findChildViewById(view, id);
      if (vTopBackground == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is cast, not looked up, so a root
      // that is not a FrameLayout throws ClassCastException here after every child was found.
      return new ItemListDialogBinding((FrameLayout) view, btnClose, rvItems, space, tvLevel,
          tvRating, tvRent, tvText, tvTitle, vList, vTopBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An
    // absent view is reported as a NullPointerException, never as a null result.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
