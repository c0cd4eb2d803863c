/*
 * Binds the chest opening screen: buttons, images, three Lottie animations, a level progress bar,
 * six nested prize bindings, six texts and a centre view. inflate builds the tree detached,
 * attaches it on request and calls bind, which checks every id in a fixed order and stops at the
 * first absent one, reporting it by resource name. Two guidelines and two groups must exist but
 * are not kept, so the constructor receives only the 23 views it stores. Each prize slot is found
 * as a plain view and then handed to PrizeLevelBinding.bind, whose result becomes the field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.marketplace.views.LevelProgressBarView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of chest_layout.xml, in the order its binder passes them.
 */
public final class ChestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView btnSkip;

  @NonNull
  public final LottieAnimationView ivChest;

  @NonNull
  public final ImageView ivChestPrize;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivCounter;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final LottieAnimationView ivLight;

  /**
   * Like ivChest and ivLight, the view under this id must be a LottieAnimationView, or the typed
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LevelProgressBarView lpbThing;

  /**
   * Holds the nested binding made from the view with id prize11; that slot's own views are reached
   * through it, not through this class.
   */
  @NonNull
  public final PrizeLevelBinding prize11;

  @NonNull
  public final PrizeLevelBinding prize12;

  @NonNull
  public final PrizeLevelBinding prize13;

  @NonNull
  public final PrizeLevelBinding prize21;

  @NonNull
  public final PrizeLevelBinding prize22;

  @NonNull
  public final PrizeLevelBinding prize23;

  @NonNull
  public final TextView tvChestHint;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvThingCount;

  @NonNull
  public final TextView tvThingName;

  @NonNull
  public final TextView tvYourPrizes;

  @NonNull
  public final View vCenter;

  /**
   * Public and unchecked: a direct caller must pass the same views bind would find, with prize
   * bindings already built, since nothing here looks anything up.
   */
  public ChestLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnOk, @NonNull ImageView btnSkip, @NonNull LottieAnimationView ivChest, @NonNull ImageView ivChestPrize, @NonNull ImageView ivCount, @NonNull ImageView ivCounter, @NonNull ImageView ivHand, @NonNull LottieAnimationView ivLight, @NonNull LottieAnimationView lottieAnimationView, @NonNull LevelProgressBarView lpbThing, @NonNull PrizeLevelBinding prize11, @NonNull PrizeLevelBinding prize12, @NonNull PrizeLevelBinding prize13, @NonNull PrizeLevelBinding prize21, @NonNull PrizeLevelBinding prize22, @NonNull PrizeLevelBinding prize23, @NonNull TextView tvChestHint, @NonNull TextView tvCount, @NonNull TextView tvCounter, @NonNull TextView tvThingCount, @NonNull TextView tvThingName, @NonNull TextView tvYourPrizes, @NonNull View vCenter) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnSkip = btnSkip;
    this.ivChest = ivChest;
    this.ivChestPrize = ivChestPrize;
    this.ivCount = ivCount;
    this.ivCounter = ivCounter;
    this.ivHand = ivHand;
    this.ivLight = ivLight;
    this.lottieAnimationView = lottieAnimationView;
    this.lpbThing = lpbThing;
    this.prize11 = prize11;
    this.prize12 = prize12;
    this.prize13 = prize13;
    this.prize21 = prize21;
    this.prize22 = prize22;
    this.prize23 = prize23;
    this.tvChestHint = tvChestHint;
    this.tvCount = tvCount;
    this.tvCounter = tvCounter;
    this.tvThingCount = tvThingCount;
    this.tvThingName = tvThingName;
    this.tvYourPrizes = tvYourPrizes;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false takes layout params from parent while the tree stays detached;
    // the addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.chest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of chest_layout.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ChestLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last id searched, so the throw below names the first view missing in this
    // block's lookup order.
    int id = 0;
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      ImageView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The two guidelines and two groups are required for the binding to succeed, yet no field
      // keeps them; removing one of these ids from the layout makes bind throw.
      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.groupCount;
      Group groupCount = ViewBindings.findChildViewById(rootView, id);
      if (groupCount == null) {
        break missingId;
      }

      id = R.id.groupThing;
      Group groupThing = ViewBindings.findChildViewById(rootView, id);
      if (groupThing == null) {
        break missingId;
      }

      id = R.id.ivChest;
      LottieAnimationView ivChest = ViewBindings.findChildViewById(rootView, id);
      if (ivChest == null) {
        break missingId;
      }

      id = R.id.ivChestPrize;
      ImageView ivChestPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivChestPrize == null) {
        break missingId;
      }

      id = R.id.ivCount;
      ImageView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.ivCounter;
      ImageView ivCounter = ViewBindings.findChildViewById(rootView, id);
      if (ivCounter == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.ivLight;
      LottieAnimationView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.lpbThing;
      LevelProgressBarView lpbThing = ViewBindings.findChildViewById(rootView, id);
      if (lpbThing == null) {
        break missingId;
      }

      id = R.id.prize11;
      // The prize slot is fetched as a plain View, so any root type passes this check; it is
      // wrapped into a binding only once it is known to exist.
      View prize11View = ViewBindings.findChildViewById(rootView, id);
      if (prize11View == null) {
        break missingId;
      }
      // Runs in the middle of the lookup chain, so if the nested bind throws, it does so before
      // prize12 and later ids such as tvChestHint are checked.
      PrizeLevelBinding prize11 = PrizeLevelBinding.bind(prize11View);

      id = R.id.prize12;
      View prize12View = ViewBindings.findChildViewById(rootView, id);
      if (prize12View == null) {
        break missingId;
      }
      PrizeLevelBinding prize12 = PrizeLevelBinding.bind(prize12View);

      id = R.id.prize13;
      View prize13View = ViewBindings.findChildViewById(rootView, id);
      if (prize13View == null) {
        break missingId;
      }
      PrizeLevelBinding prize13 = PrizeLevelBinding.bind(prize13View);

      id = R.id.prize21;
      View prize21View = ViewBindings.findChildViewById(rootView, id);
      if (prize21View == null) {
        break missingId;
      }
      PrizeLevelBinding prize21 = PrizeLevelBinding.bind(prize21View);

      id = R.id.prize22;
      View prize22View = ViewBindings.findChildViewById(rootView, id);
      if (prize22View == null) {
        break missingId;
      }
      PrizeLevelBinding prize22 = PrizeLevelBinding.bind(prize22View);

      id = R.id.prize23;
      View prize23View = ViewBindings.findChildViewById(rootView, id);
      if (prize23View == null) {
        break missingId;
      }
      PrizeLevelBinding prize23 = PrizeLevelBinding.bind(prize23View);

      id = R.id.tvChestHint;
      TextView tvChestHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChestHint == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvThingCount;
      TextView tvThingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThingCount == null) {
        break missingId;
      }

      id = R.id.tvThingName;
      TextView tvThingName = ViewBindings.findChildViewById(rootView, id);
      if (tvThingName == null) {
        break missingId;
      }

      id = R.id.tvYourPrizes;
      TextView tvYourPrizes = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPrizes == null) {
        break missingId;
      }

      // vCenter is the last id checked and is typed only as View, so any view class with that id
      // is accepted.
      id = R.id.vCenter;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all 27 lookups, of which 23 results are passed on; a
      // root of another type fails with ClassCastException rather than the missing-view message.
      return new ChestLayoutBinding((ConstraintLayout) rootView, btnOk, btnSkip, ivChest, ivChestPrize, ivCount, ivCounter, ivHand, ivLight, lottieAnimationView, lpbThing, prize11, prize12, prize13, prize21, prize22, prize23, tvChestHint, tvCount, tvCounter, tvThingCount, tvThingName, tvYourPrizes, vCenter);
    }
    // Reached only through a break; a layout with btnOk and btnSkip but no glEnd leaves R.id.glEnd
    // in id, and getResourceName turns it into that id's package, type and entry name.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
