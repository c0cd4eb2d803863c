/*
 * Wraps the settings_fragment layout, whose root is a ConstraintLayout, and holds 38 views below
 * it: 16 buttons, 12 dividers, 8 texts and 2 ConstraintLayout groups. inflate reads the layout,
 * may add it to a parent, and calls bind. bind looks up each view in field order inside a labeled
 * block, and the first one not found breaks out to a NullPointerException that names its id. Only
 * when every lookup succeeds does bind call the public constructor, which stores the views without
 * checking them.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of settings_fragment.xml.
 */
public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * The root handed to bind; bind casts it to ConstraintLayout only after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAppRating;

  /**
   * btnBack and btnLogout are ImageButton, while the other fourteen btn fields are MaterialButton.
   * Changing a view's type in the XML means changing both its field and its local variable in
   * bind.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnCheckUpdates;

  @NonNull
  public final MaterialButton btnCommunity;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final MaterialButton btnFAQ;

  @NonNull
  public final MaterialButton btnGDPR;

  @NonNull
  public final MaterialButton btnLanguage;

  @NonNull
  public final ImageButton btnLogout;

  @NonNull
  public final MaterialButton btnNotifications;

  @NonNull
  public final MaterialButton btnPrivacy;

  @NonNull
  public final MaterialButton btnPromo;

  @NonNull
  public final MaterialButton btnReg;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final MaterialButton btnTheme;

  /**
   * The twelve dividers are plain View fields. Their numbers skip some values (0 to 8, then 11,
   * 12, 18), and the order follows the names as strings, so divider11 comes before divider2.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider18;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  /**
   * tvBuyPremium through tvVersion are the eight TextView fields, kept in name order like the
   * other groups.
   */
  @NonNull
  public final TextView tvBuyPremium;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvPremiumInfoDate;

  @NonNull
  public final TextView tvPremiumInfoPrice;

  @NonNull
  public final TextView tvPremiumInfoTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVersion;

  /**
   * vgBuyPremium and vgPremiumInfo are the only ConstraintLayout views held below the root.
   */
  @NonNull
  public final ConstraintLayout vgBuyPremium;

  @NonNull
  public final ConstraintLayout vgPremiumInfo;

  /**
   * The 39 arguments are matched by position. Dividers, MaterialButtons and TextViews each share
   * one type, so moving two of a kind still compiles but binds the wrong views. Keep the order
   * equal to the call at the end of bind.
   */
  public SettingsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAppRating, @NonNull ImageButton btnBack, @NonNull MaterialButton btnCheckUpdates, @NonNull MaterialButton btnCommunity, @NonNull MaterialButton btnDeleteAccount, @NonNull MaterialButton btnFAQ, @NonNull MaterialButton btnGDPR, @NonNull MaterialButton btnLanguage, @NonNull ImageButton btnLogout, @NonNull MaterialButton btnNotifications, @NonNull MaterialButton btnPrivacy, @NonNull MaterialButton btnPromo, @NonNull MaterialButton btnReg, @NonNull MaterialButton btnShare, @NonNull MaterialButton btnSignIn, @NonNull MaterialButton btnTheme, @NonNull View divider0, @NonNull View divider1, @NonNull View divider11, @NonNull View divider12, @NonNull View divider18, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull View divider5, @NonNull View divider6, @NonNull View divider7, @NonNull View divider8, @NonNull TextView tvBuyPremium, @NonNull TextView tvDeviceId, @NonNull TextView tvPremiumInfoDate, @NonNull TextView tvPremiumInfoPrice, @NonNull TextView tvPremiumInfoTitle, @NonNull TextView tvToolbarTitle, @NonNull TextView tvUserId, @NonNull TextView tvVersion, @NonNull ConstraintLayout vgBuyPremium, @NonNull ConstraintLayout vgPremiumInfo) {
    this.rootView = rootView;
    this.btnAppRating = btnAppRating;
    this.btnBack = btnBack;
    this.btnCheckUpdates = btnCheckUpdates;
    this.btnCommunity = btnCommunity;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnFAQ = btnFAQ;
    this.btnGDPR = btnGDPR;
    this.btnLanguage = btnLanguage;
    this.btnLogout = btnLogout;
    this.btnNotifications = btnNotifications;
    this.btnPrivacy = btnPrivacy;
    this.btnPromo = btnPromo;
    this.btnReg = btnReg;
    this.btnShare = btnShare;
    this.btnSignIn = btnSignIn;
    this.btnTheme = btnTheme;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider18 = divider18;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.tvBuyPremium = tvBuyPremium;
    this.tvDeviceId = tvDeviceId;
    this.tvPremiumInfoDate = tvPremiumInfoDate;
    this.tvPremiumInfoPrice = tvPremiumInfoPrice;
    this.tvPremiumInfoTitle = tvPremiumInfoTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUserId = tvUserId;
    this.tvVersion = tvVersion;
    this.vgBuyPremium = vgBuyPremium;
    this.vgPremiumInfo = vgPremiumInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied as LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies LayoutParams, and bind always
    // receives the fragment root instead of the parent.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    // attachToParent true requires a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of settings_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // The initial zero never reaches the message, because every path to the throw first assigns a
    // real id.
    int id = 0;
    missingId: {
      // The lookups run in field order, and the first missing view ends the block, so later views
      // are not tried. For example, if btnAppRating and btnBack exist but btnCheckUpdates does
      // not, id is R.id.btnCheckUpdates when the throw runs.
      id = R.id.btnAppRating;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment, not with the missing-view message.
      MaterialButton btnAppRating = ViewBindings.findChildViewById(rootView, id);
      if (btnAppRating == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCheckUpdates;
      MaterialButton btnCheckUpdates = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckUpdates == null) {
        break missingId;
      }

      id = R.id.btnCommunity;
      MaterialButton btnCommunity = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunity == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      MaterialButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnFAQ;
      MaterialButton btnFAQ = ViewBindings.findChildViewById(rootView, id);
      if (btnFAQ == null) {
        break missingId;
      }

      id = R.id.btnGDPR;
      MaterialButton btnGDPR = ViewBindings.findChildViewById(rootView, id);
      if (btnGDPR == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      MaterialButton btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      ImageButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnNotifications;
      MaterialButton btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      MaterialButton btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnPromo;
      MaterialButton btnPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnPromo == null) {
        break missingId;
      }

      id = R.id.btnReg;
      MaterialButton btnReg = ViewBindings.findChildViewById(rootView, id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnTheme;
      MaterialButton btnTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnTheme == null) {
        break missingId;
      }

      // A missing divider fails the whole bind just as a missing button does, even though the
      // field is a plain View.
      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.divider18;
      View divider18 = ViewBindings.findChildViewById(rootView, id);
      if (divider18 == null) {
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

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.tvBuyPremium;
      TextView tvBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPremium == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvPremiumInfoDate;
      TextView tvPremiumInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumInfoDate == null) {
        break missingId;
      }

      id = R.id.tvPremiumInfoPrice;
      TextView tvPremiumInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumInfoPrice == null) {
        break missingId;
      }

      id = R.id.tvPremiumInfoTitle;
      TextView tvPremiumInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The lookup searches the tree below rootView, so a view nested inside another group, such
      // as these two ConstraintLayouts, is found as well.
      id = R.id.vgBuyPremium;
      ConstraintLayout vgBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (vgBuyPremium == null) {
        break missingId;
      }

      id = R.id.vgPremiumInfo;
      ConstraintLayout vgPremiumInfo = ViewBindings.findChildViewById(rootView, id);
      if (vgPremiumInfo == null) {
        break missingId;
      }

      // Reached only after all 38 lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SettingsFragmentBinding((ConstraintLayout) rootView, btnAppRating, btnBack, btnCheckUpdates, btnCommunity, btnDeleteAccount, btnFAQ, btnGDPR, btnLanguage, btnLogout, btnNotifications, btnPrivacy, btnPromo, btnReg, btnShare, btnSignIn, btnTheme, divider0, divider1, divider11, divider12, divider18, divider2, divider3, divider4, divider5, divider6, divider7, divider8, tvBuyPremium, tvDeviceId, tvPremiumInfoDate, tvPremiumInfoPrice, tvPremiumInfoTitle, tvToolbarTitle, tvUserId, tvVersion, vgBuyPremium, vgPremiumInfo);
    }
    // The message carries the full resource name of the first missing view, for example one ending
    // in id/btnCheckUpdates.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
