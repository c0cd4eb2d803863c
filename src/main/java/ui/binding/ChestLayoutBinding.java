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
import com.google.android.material.button.MaterialButton;

/**
 * Views of chest_layout.xml that the code reads.
 */
public final class ChestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChest;

  @NonNull
  public final View chestContainer;

  @NonNull
  public final ImageView ivGlow;

  @NonNull
  public final ImageView ivGlowAlt;

  @NonNull
  public final View lottieChest;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final TextView tvChestHint;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivCounter;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView ivChestPrize;

  @NonNull
  public final TextView tvYourPrizes;

  @NonNull
  public final View prize11;

  @NonNull
  public final View prize12;

  @NonNull
  public final View prize13;

  @NonNull
  public final View prize21;

  @NonNull
  public final View prize22;

  @NonNull
  public final View prize23;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivEmotion;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvOpenStart;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final TextView tvOpenPrizes;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final View chestGlowHalo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView ivCount;

  @NonNull
  public final TextView tvThingName;

  @NonNull
  public final TextView tvThingCount;

  @NonNull
  public final View lpbThing;

  private ChestLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChest, @NonNull View chestContainer, @NonNull ImageView ivGlow, @NonNull ImageView ivGlowAlt, @NonNull View lottieChest, @NonNull TextView tvCounter, @NonNull MaterialButton btnSkip, @NonNull TextView tvChestHint, @NonNull ImageView ivHand, @NonNull ImageView ivCounter, @NonNull ImageView ivLight, @NonNull MaterialButton btnOk, @NonNull ImageView ivChestPrize, @NonNull TextView tvYourPrizes, @NonNull View prize11, @NonNull View prize12, @NonNull View prize13, @NonNull View prize21, @NonNull View prize22, @NonNull View prize23, @NonNull ImageView ivPhoto, @NonNull ImageView ivEmotion, @NonNull TextView titleView, @NonNull TextView tvOpenStart, @NonNull MaterialButton btnDone, @NonNull TextView tvOpenPrizes, @NonNull MaterialButton btnClose, @NonNull View chestGlowHalo, @NonNull TextView tvCount, @NonNull TextView ivCount, @NonNull TextView tvThingName, @NonNull TextView tvThingCount, @NonNull View lpbThing) {
    this.rootView = rootView;
    this.ivChest = ivChest;
    this.chestContainer = chestContainer;
    this.ivGlow = ivGlow;
    this.ivGlowAlt = ivGlowAlt;
    this.lottieChest = lottieChest;
    this.tvCounter = tvCounter;
    this.btnSkip = btnSkip;
    this.tvChestHint = tvChestHint;
    this.ivHand = ivHand;
    this.ivCounter = ivCounter;
    this.ivLight = ivLight;
    this.btnOk = btnOk;
    this.ivChestPrize = ivChestPrize;
    this.tvYourPrizes = tvYourPrizes;
    this.prize11 = prize11;
    this.prize12 = prize12;
    this.prize13 = prize13;
    this.prize21 = prize21;
    this.prize22 = prize22;
    this.prize23 = prize23;
    this.ivPhoto = ivPhoto;
    this.ivEmotion = ivEmotion;
    this.titleView = titleView;
    this.tvOpenStart = tvOpenStart;
    this.btnDone = btnDone;
    this.tvOpenPrizes = tvOpenPrizes;
    this.btnClose = btnClose;
    this.chestGlowHalo = chestGlowHalo;
    this.tvCount = tvCount;
    this.ivCount = ivCount;
    this.tvThingName = tvThingName;
    this.tvThingCount = tvThingCount;
    this.lpbThing = lpbThing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of chest_layout.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ChestLayoutBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.ivChest;
      ImageView ivChest = ViewBindings.findChildViewById(rootView, id);
      if (ivChest == null) {
        break missingId;
      }

      id = R.id.chestContainer;
      View chestContainer = ViewBindings.findChildViewById(rootView, id);
      if (chestContainer == null) {
        break missingId;
      }

      id = R.id.ivGlow;
      ImageView ivGlow = ViewBindings.findChildViewById(rootView, id);
      if (ivGlow == null) {
        break missingId;
      }

      id = R.id.ivGlowAlt;
      ImageView ivGlowAlt = ViewBindings.findChildViewById(rootView, id);
      if (ivGlowAlt == null) {
        break missingId;
      }

      id = R.id.lottieChest;
      View lottieChest = ViewBindings.findChildViewById(rootView, id);
      if (lottieChest == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.tvChestHint;
      TextView tvChestHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChestHint == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.ivCounter;
      ImageView ivCounter = ViewBindings.findChildViewById(rootView, id);
      if (ivCounter == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivChestPrize;
      ImageView ivChestPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivChestPrize == null) {
        break missingId;
      }

      id = R.id.tvYourPrizes;
      TextView tvYourPrizes = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPrizes == null) {
        break missingId;
      }

      id = R.id.prize11;
      View prize11 = ViewBindings.findChildViewById(rootView, id);
      if (prize11 == null) {
        break missingId;
      }

      id = R.id.prize12;
      View prize12 = ViewBindings.findChildViewById(rootView, id);
      if (prize12 == null) {
        break missingId;
      }

      id = R.id.prize13;
      View prize13 = ViewBindings.findChildViewById(rootView, id);
      if (prize13 == null) {
        break missingId;
      }

      id = R.id.prize21;
      View prize21 = ViewBindings.findChildViewById(rootView, id);
      if (prize21 == null) {
        break missingId;
      }

      id = R.id.prize22;
      View prize22 = ViewBindings.findChildViewById(rootView, id);
      if (prize22 == null) {
        break missingId;
      }

      id = R.id.prize23;
      View prize23 = ViewBindings.findChildViewById(rootView, id);
      if (prize23 == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivEmotion;
      ImageView ivEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotion == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvOpenStart;
      TextView tvOpenStart = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenStart == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tvOpenPrizes;
      TextView tvOpenPrizes = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrizes == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.chestGlowHalo;
      View chestGlowHalo = ViewBindings.findChildViewById(rootView, id);
      if (chestGlowHalo == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.ivCount;
      TextView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.tvThingName;
      TextView tvThingName = ViewBindings.findChildViewById(rootView, id);
      if (tvThingName == null) {
        break missingId;
      }

      id = R.id.tvThingCount;
      TextView tvThingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThingCount == null) {
        break missingId;
      }

      id = R.id.lpbThing;
      View lpbThing = ViewBindings.findChildViewById(rootView, id);
      if (lpbThing == null) {
        break missingId;
      }

      return new ChestLayoutBinding((LinearLayout) rootView, ivChest, chestContainer, ivGlow, ivGlowAlt, lottieChest, tvCounter, btnSkip, tvChestHint, ivHand, ivCounter, ivLight, btnOk, ivChestPrize, tvYourPrizes, prize11, prize12, prize13, prize21, prize22, prize23, ivPhoto, ivEmotion, titleView, tvOpenStart, btnDone, tvOpenPrizes, btnClose, chestGlowHalo, tvCount, ivCount, tvThingName, tvThingCount, lpbThing);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
