/*
 * Binds lucky_ball.xml, a LinearLayout root with a rootLayout view, an icon ImageView, a
 * vRewardSpace view and two TextViews, valueText and tvDescription. The constructor is private, so
 * a LuckyBallBinding comes only from bind, either directly or through inflate, and in that case
 * every field points to a view that was found.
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
 * Views of lucky_ball.xml that the code reads.
 */
public final class LuckyBallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id rootLayout is found among rootView's children, so it is not the root itself;
   * getRoot returns rootView.
   */
  @NonNull
  public final View rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View vRewardSpace;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView tvDescription;

  private LuckyBallBinding(@NonNull LinearLayout rootView, @NonNull View rootLayout, @NonNull ImageView iconImage, @NonNull View vRewardSpace, @NonNull TextView valueText, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.vRewardSpace = vRewardSpace;
    this.valueText = valueText;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. attachToParent true adds it to parent afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.lucky_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of lucky_ball.xml; a missing one fails with the name of its id. */
  @NonNull
  public static LuckyBallBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // The lookups run in field order, so when several views are missing, the first one in this
      // sequence is the one reported.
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

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires lucky_ball.xml's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LuckyBallBinding((LinearLayout) rootView, rootLayout, iconImage, vRewardSpace, valueText, tvDescription);
    }
    // id holds the failed lookup; for example, with rootLayout and iconImage present but
    // vRewardSpace absent, the message names R.id.vRewardSpace.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
