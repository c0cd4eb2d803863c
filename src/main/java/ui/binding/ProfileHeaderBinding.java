/*
 * Holds typed references to the views of the profile_header layout, so callers reach them as
 * fields instead of by id. A binding comes from inflate, which inflates the layout and hands its
 * root to bind, or from calling bind on a root that is already inflated. bind resolves each
 * required view in a fixed order and throws on the first one it cannot find. Only when all are
 * present does it build the binding and then fill four optional fields that may stay null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of profile_header.xml.
 */
public final class ProfileHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a root of any other
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAvatar;

  @NonNull
  public final ImageButton btnColor;

  @NonNull
  public final ImageButton btnDec;

  @NonNull
  public final MaterialButton btnEnter;

  @NonNull
  public final ImageButton btnFlag;

  @NonNull
  public final ImageButton btnFrame;

  @NonNull
  public final LinearLayout btnReg;

  /**
   * A ConstraintLayout helper rather than a drawn view, yet it is required like the others: a
   * layout without it makes bind throw.
   */
  @NonNull
  public final Group grLevel;

  @NonNull
  public final ImageView ivChangeName;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final LinearLayout llEmoji;

  @NonNull
  public final LinearProgressIndicator pbUserProgress;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final TextView tvRegBonusCoins;

  @NonNull
  public final TextView tvRegBonusMoney;

  @NonNull
  public final TextView tvUserProgress;

  /** The header's settings, sign-in, camera and share controls, as ProfileFragment reads them. */
  public View ivEditSettings;
  /**
   * Like ivEditSettings, this field and the next two are neither final nor marked non-null. bind
   * sets them after construction with findViewById, which returns null for an absent id, so each
   * may be null and needs a check before use. A binding made with the constructor alone leaves all
   * four null.
   */
  public TextView tvEditSignIn;
  public View cameraAvatar;
  public View btnShare;

  /**
   * Stores each view as given, with no null or type checks. Arguments are positional, and several
   * share a type (five ImageButtons, six TextViews), so swapping two of the same type compiles but
   * wires the wrong views.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnAvatar, @NonNull ImageButton btnColor, @NonNull ImageButton btnDec, @NonNull MaterialButton btnEnter, @NonNull ImageButton btnFlag, @NonNull ImageButton btnFrame, @NonNull LinearLayout btnReg, @NonNull Group grLevel, @NonNull ImageView ivChangeName, @NonNull ShapeableImageView ivFlag, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull ShapeableImageView ivPhoto, @NonNull LinearLayout llEmoji, @NonNull LinearProgressIndicator pbUserProgress, @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvReg, @NonNull TextView tvRegBonusCoins, @NonNull TextView tvRegBonusMoney, @NonNull TextView tvUserProgress) {
    this.rootView = rootView;
    this.btnAvatar = btnAvatar;
    this.btnColor = btnColor;
    this.btnDec = btnDec;
    this.btnEnter = btnEnter;
    this.btnFlag = btnFlag;
    this.btnFrame = btnFrame;
    this.btnReg = btnReg;
    this.grLevel = grLevel;
    this.ivChangeName = ivChangeName;
    this.ivFlag = ivFlag;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivPhoto = ivPhoto;
    this.llEmoji = llEmoji;
    this.pbUserProgress = pbUserProgress;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvReg = tvReg;
    this.tvRegBonusCoins = tvRegBonusCoins;
    this.tvRegBonusMoney = tvRegBonusMoney;
    this.tvUserProgress = tvUserProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the result goes into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it. When attachToParent is true, parent must be non-null or
    // addView below throws.
    View root = inflater.inflate(R.layout.profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing view throws after the root has
    // been added to parent.
    return bind(root);
  }

  /** Looks up every view of profile_header.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so when a step breaks out of the block the exception below
    // names exactly the view that was absent. The initial 0 is never reported, because the first
    // step assigns id before any break.
    int id = 0;
    missingId: {
      id = R.id.btnAvatar;
      // findChildViewById searches beneath the root and returns null when nothing matches. Its
      // result is cast to the declared type, so a view with the right id but another class throws
      // ClassCastException here instead of taking the missing-view path.
      ImageButton btnAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatar == null) {
        break missingId;
      }

      id = R.id.btnColor;
      ImageButton btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btnDec;
      ImageButton btnDec = ViewBindings.findChildViewById(rootView, id);
      if (btnDec == null) {
        break missingId;
      }

      id = R.id.btnEnter;
      MaterialButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btnFlag;
      ImageButton btnFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnFlag == null) {
        break missingId;
      }

      id = R.id.btnFrame;
      ImageButton btnFrame = ViewBindings.findChildViewById(rootView, id);
      if (btnFrame == null) {
        break missingId;
      }

      id = R.id.btnReg;
      LinearLayout btnReg = ViewBindings.findChildViewById(rootView, id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.grLevel;
      Group grLevel = ViewBindings.findChildViewById(rootView, id);
      if (grLevel == null) {
        break missingId;
      }

      id = R.id.ivChangeName;
      ImageView ivChangeName = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeName == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llEmoji;
      LinearLayout llEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji == null) {
        break missingId;
      }

      id = R.id.pbUserProgress;
      LinearProgressIndicator pbUserProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUserProgress == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReg;
      TextView tvReg = ViewBindings.findChildViewById(rootView, id);
      if (tvReg == null) {
        break missingId;
      }

      id = R.id.tvRegBonusCoins;
      TextView tvRegBonusCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvRegBonusCoins == null) {
        break missingId;
      }

      id = R.id.tvRegBonusMoney;
      TextView tvRegBonusMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRegBonusMoney == null) {
        break missingId;
      }

      id = R.id.tvUserProgress;
      TextView tvUserProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProgress == null) {
        break missingId;
      }

      // Reached only after every required lookup returned non-null; the ConstraintLayout cast
      // throws if the root has another class.
      ProfileHeaderBinding binding = new ProfileHeaderBinding((ConstraintLayout) rootView, btnAvatar, btnColor, btnDec, btnEnter, btnFlag, btnFrame, btnReg, grLevel, ivChangeName, ivFlag, ivIcon1, ivIcon2, ivIcon3, ivPhoto, llEmoji, pbUserProgress, tvLevel, tvName, tvReg, tvRegBonusCoins, tvRegBonusMoney, tvUserProgress);
      // These four use plain findViewById, which also checks the root itself and yields null
      // rather than throwing for an absent id, so they never make bind fail.
      binding.ivEditSettings = rootView.findViewById(R.id.ivEditSettings);
      binding.tvEditSignIn = rootView.findViewById(R.id.tvEditSignIn);
      binding.cameraAvatar = rootView.findViewById(R.id.cameraAvatar);
      binding.btnShare = rootView.findViewById(R.id.btnShare);
      return binding;
    }
    // Example: if btnColor is absent, btnAvatar is found, the block breaks with id set to
    // R.id.btnColor, and the message ends with that id's full resource name. Later views are never
    // checked, so supplying one missing view may expose the next.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
