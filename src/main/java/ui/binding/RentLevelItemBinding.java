/*
 * Inflates and binds one row made of a LinearLayout holding level, rating and rent text views.
 * inflateItem creates the view tree and checks for each of the three texts in turn. It returns a
 * binding over them, or throws naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.selvovo.com.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RentLevelItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRent;

  public RentLevelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLevel,
      @NonNull TextView tvRating, @NonNull TextView tvRent) {
    this.rootView = rootView;
    this.tvLevel = tvLevel;
    this.tvRating = tvRating;
    this.tvRent = tvRent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RentLevelItemBinding inflateItem(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // The row is created detached: parent, which may be null, only provides layout params, and the
    // caller attaches the returned root.
    View root = inflater.inflate(R.layout.ie_re_rent_levels_item, parent, false);
    int id;
    missingId: {
      id = R.id.tvLevel;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRent;
      TextView tvRent = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRent == null) {
        break missingId;
      }

      // The inflated root is cast rather than looked up, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException, after all three texts were found.
      LinearLayout rootView = (LinearLayout) root;
      return new RentLevelItemBinding(rootView, tvLevel, tvRating, tvRent);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
