/*
 * Gives field access to four views of the comeback layout, found under its LinearLayout root.
 * inflate turns the XML into views and hands the root to bind. bind checks rootLayout, iconImage,
 * vRewardSpace and prizeText in that order and stops at the first missing one.
 */
package databinding;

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
 * Views of comeback.xml that the code reads.
 */
public final class ComebackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id and separate from rootView despite its name; getRoot returns rootView, not
   * this field.
   */
  @NonNull
  public final View rootLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * Kept as a plain View, so no widget type is required of it.
   */
  @NonNull
  public final View vRewardSpace;

  @NonNull
  public final TextView prizeText;

  private ComebackBinding(@NonNull LinearLayout rootView, @NonNull View rootLayout, @NonNull ImageView iconImage, @NonNull View vRewardSpace, @NonNull TextView prizeText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.vRewardSpace = vRewardSpace;
    this.prizeText = prizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComebackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComebackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation only. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.comeback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of comeback.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ComebackBinding bind(@NonNull View rootView) {
    // The label lets each failed lookup skip to the throw with id still naming the view just
    // tried. A missing iconImage, for example, gives a message for R.id.iconImage.
    int id = 0;
    missingId: {
      id = R.id.rootLayout;
      View rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.vRewardSpace;
      View vRewardSpace = ViewBindings.findChildViewById(rootView, id);
      if (vRewardSpace == null) {
        break missingId;
      }

      id = R.id.prizeText;
      TextView prizeText = ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      return new ComebackBinding((LinearLayout) rootView, rootLayout, iconImage, vRewardSpace, prizeText);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
