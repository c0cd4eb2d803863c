/*
 * Holds typed references to the views of several card layouts that share one set of fields, with
 * variant recording which constructor filled them. bind() looks up the player-card views under a
 * FrameLayout root and builds variant 2. bindUserStats() looks up a user-stats layout under a
 * ConstraintLayout root and builds variant 1, storing those views in fields named after the card
 * layout. Both methods walk a fixed list of fifteen ids and throw a NullPointerException naming
 * the first one that is absent. getRoot() returns the FrameLayout for variant 2 and cardView for
 * every other variant.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class PlayerCardBinding implements ViewBinding {
  // Which of the shared layouts this binding was built for; selects the root in getRoot().
  public final int variant;

  /**
   * Declared as View because each variant stores a different class here: a MaterialButton in
   * variant 0, a plain View in 1, a FrameLayout in 2 and an ImageView in 3. getRoot() returns this
   * field only for variant 2.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View cardForeground;

  /**
   * Returned by getRoot() for variants 0, 1 and 3; when the binding is built by bindUserStats(),
   * this is the root view passed to it.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView ivExp;

  /**
   * This and the other View-typed fields hold different classes depending on the variant, so check
   * variant before casting. For example, ivFlag is a ShapeableImageView in variants 0 to 2 and a
   * LoadingView in variant 3.
   */
  @NonNull
  public final View ivFlag;

  @NonNull
  public final View ivIcon1;

  @NonNull
  public final View ivIcon2;

  @NonNull
  public final View ivIcon3;

  @NonNull
  public final View ivPhoto;

  @NonNull
  public final View llCardRating;

  @NonNull
  public final View llEmoji;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final View vCardRating;

  @NonNull
  public final View vgGetPro;

  /**
   * Variant 1, the constructor bindUserStats() goes through; getRoot() then returns cardView
   * rather than the rootView stored here.
   */
  public PlayerCardBinding(@NonNull ConstraintLayout cardView, @NonNull ImageView ivExp,
      @NonNull View cardForeground, @NonNull View vCardRating, @NonNull View rootView,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView llCardRating,
      @NonNull ImageView llEmoji, @NonNull ShapeableImageView ivFlag,
      @NonNull LinearProgressIndicator vgGetPro, @NonNull TextView tvExp,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView ivIcon3,
      @NonNull TextView ivPhoto) {
    variant = 1;
    this.cardView = cardView;
    this.ivExp = ivExp;
    this.cardForeground = cardForeground;
    this.vCardRating = vCardRating;
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.llCardRating = llCardRating;
    this.llEmoji = llEmoji;
    this.ivFlag = ivFlag;
    this.vgGetPro = vgGetPro;
    this.tvExp = tvExp;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.ivIcon3 = ivIcon3;
    this.ivPhoto = ivPhoto;
  }

  /**
   * Variant 2, used by bind(). It is the only form whose root lives in rootView, a FrameLayout
   * that getRoot() casts back.
   */
  public PlayerCardBinding(@NonNull FrameLayout rootView, @NonNull View cardForeground,
      @NonNull ConstraintLayout cardView, @NonNull ImageView ivExp,
      @NonNull ShapeableImageView ivFlag, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ShapeableImageView ivPhoto,
      @NonNull LinearLayout llCardRating, @NonNull LinearLayout llEmoji, @NonNull TextView tvExp,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull View vCardRating,
      @NonNull LinearLayout vgGetPro) {
    variant = 2;
    this.rootView = rootView;
    this.cardForeground = cardForeground;
    this.cardView = cardView;
    this.ivExp = ivExp;
    this.ivFlag = ivFlag;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivPhoto = ivPhoto;
    this.llCardRating = llCardRating;
    this.llEmoji = llEmoji;
    this.tvExp = tvExp;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.vCardRating = vCardRating;
    this.vgGetPro = vgGetPro;
  }

  /**
   * Variant 0: rootView and both icon fields hold MaterialButtons, and ivIcon3, ivPhoto, llEmoji
   * and vgGetPro hold TextViews; getRoot() returns cardView.
   */
  public PlayerCardBinding(@NonNull ConstraintLayout cardView, @NonNull MaterialButton rootView,
      @NonNull MaterialButton ivIcon1, @NonNull MaterialButton ivIcon2,
      @NonNull View cardForeground, @NonNull View vCardRating,
      @NonNull ShapeableImageView ivFlag, @NonNull ImageView ivExp,
      @NonNull LinearLayout llCardRating, @NonNull TextView tvExp, @NonNull TextView tvName,
      @NonNull TextView tvPosition, @NonNull TextView ivIcon3, @NonNull TextView ivPhoto,
      @NonNull TextView llEmoji, @NonNull TextView vgGetPro) {
    variant = 0;
    this.cardView = cardView;
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.cardForeground = cardForeground;
    this.vCardRating = vCardRating;
    this.ivFlag = ivFlag;
    this.ivExp = ivExp;
    this.llCardRating = llCardRating;
    this.tvExp = tvExp;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.ivIcon3 = ivIcon3;
    this.ivPhoto = ivPhoto;
    this.llEmoji = llEmoji;
    this.vgGetPro = vgGetPro;
  }

  /**
   * Variant 3: rootView is an ImageView and ivFlag a LoadingView, while llCardRating and the last
   * four View fields hold TextViews.
   */
  public PlayerCardBinding(@NonNull ConstraintLayout cardView, @NonNull View cardForeground,
      @NonNull View vCardRating, @NonNull ImageView ivExp, @NonNull ImageView rootView,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull LoadingView ivFlag,
      @NonNull TextView tvExp, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView ivIcon3, @NonNull TextView ivPhoto, @NonNull TextView llEmoji,
      @NonNull TextView vgGetPro, @NonNull TextView llCardRating) {
    variant = 3;
    this.cardView = cardView;
    this.cardForeground = cardForeground;
    this.vCardRating = vCardRating;
    this.ivExp = ivExp;
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivFlag = ivFlag;
    this.tvExp = tvExp;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.ivIcon3 = ivIcon3;
    this.ivPhoto = ivPhoto;
    this.llEmoji = llEmoji;
    this.vgGetPro = vgGetPro;
    this.llCardRating = llCardRating;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Only variant 2 keeps its root in rootView; variants 0, 1 and 3 all return cardView. The cast
    // in case 2 holds because only the variant 2 constructor takes a FrameLayout for rootView.
    switch (variant) {
      case 0:
        return cardView;
      case 1:
        return cardView;
      case 2:
        return (FrameLayout) rootView;
      default:
        return cardView;
    }
  }

  /**
   * Binds a user-stats tree that is already inflated under rootView; that root must be a
   * ConstraintLayout, because it is cast as one at the end.
   */
  @NonNull
  public static PlayerCardBinding bindUserStats(@NonNull View rootView) {
    // Updated before every lookup, so the throw below names the id that was not found.
    int id;
    // A null from any lookup breaks out of this labelled block, bypassing the constructor call.
    missingId: {
      id = R.id.btnLightning;
      ImageView btnLightning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLightning == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView ivCoins = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.ivExp;
      ImageView ivExp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExp == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.pbUserProgress;
      LinearProgressIndicator pbUserProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (pbUserProgress == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLightningBadge;
      TextView tvLightningBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLightningBadge == null) {
        break missingId;
      }

      // Arguments map to fields by position in the variant 1 constructor, not by name.
      // btnLightning goes to ivExp, the three dividers go to cardForeground, vCardRating and
      // rootView, and ivCoins through ivMoney go to ivIcon1, ivIcon2, llCardRating and llEmoji.
      // ivPhoto goes to ivFlag, the progress bar to vgGetPro, and tvBalance through
      // tvLightningBadge go to tvExp, tvName, tvPosition, ivIcon3 and ivPhoto.
      return new PlayerCardBinding((ConstraintLayout) rootView, btnLightning, divider1, divider2,
          divider3, ivCoins, ivExp, ivLevel, ivMoney, ivPhoto, pbUserProgress, tvBalance, tvCoins,
          tvExp, tvLevel, tvLightningBadge);
    }
    // Example: if tvLevel is missing, the thirteen earlier lookups pass, id holds R.id.tvLevel,
    // and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds an already inflated player-card tree whose root must be a FrameLayout; here the field
   * names match the layout ids one for one.
   */
  @NonNull
  public static PlayerCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardForeground;
      // Looked up without a cast, so a view of any class satisfies this id; the same holds for
      // vCardRating.
      View cardForeground = ViewBindings.findChildViewById(rootView, id);
      if (cardForeground == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivExp;
      ImageView ivExp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExp == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ShapeableImageView ivFlag = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llCardRating;
      LinearLayout llCardRating = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCardRating == null) {
        break missingId;
      }

      id = R.id.llEmoji;
      LinearLayout llEmoji = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmoji == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.vCardRating;
      View vCardRating = ViewBindings.findChildViewById(rootView, id);
      if (vCardRating == null) {
        break missingId;
      }

      id = R.id.vgGetPro;
      LinearLayout vgGetPro = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgGetPro == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException at this cast, after all fifteen lookups
      // have passed, rather than the missing-view NullPointerException.
      return new PlayerCardBinding((FrameLayout) rootView, cardForeground, cardView, ivExp, ivFlag,
          ivIcon1, ivIcon2, ivIcon3, ivPhoto, llCardRating, llEmoji, tvExp, tvName, tvPosition,
          vCardRating, vgGetPro);
    }
    // Example: with llEmoji absent, id remains R.id.llEmoji and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
