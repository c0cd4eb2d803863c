/*
 * Binds R.layout.profile_fragment, whose root must be a LinearLayout, in two stages. First, bind
 * checks 12 ids with findChildViewById and fails on the first absent one. Then the private
 * constructor wraps four of those views in the Kotlin block bindings, passes profileHeader to
 * ProfileHeaderBinding.bind, and fills the remaining fields with plain findViewById calls that
 * bind never checked. A child missing inside statistics, rating, dordeVo, expBlock, tournament or
 * deals therefore surfaces as an exception from the constructor, not as the named-id message.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of profile_fragment.xml that the code reads.
 */
public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vHasUnreadMessages;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final TextView btnDeleteAccount;

  @NonNull
  public final View profileHeader;

  @NonNull
  public final View balance;

  @NonNull
  public final View profit;

  /**
   * Built in the constructor from the raw statistics view; its six TextViews are looked up only
   * within that view.
   */
  @NonNull
  public final ProfileStatisticsBinding statistics;

  /**
   * Kept as a raw View; unlike statistics, it is not wrapped in a block binding.
   */
  @NonNull
  public final View statisticsValues;

  @NonNull
  public final ProfileRatingBinding rating;

  @NonNull
  public final ProfileDordeVoBinding dordeVo;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ProfileExpBlockBinding expBlock;

  /** The screen's toolbar, scroll, header and cards as ProfileFragment reads them. */
  public final ScrollView scrollView;
  public final View logo;
  public final View title;
  public final View btnBack;
  public final TextView btnPrivacyPolicy;
  public final View btnNotifications;
  public final ProfileHeaderBinding header;
  public final ProfileCardBinding tournament;
  public final ProfileCardBinding deals;

  /**
   * Receives the raw views in the order bind resolved them. statistics, rating, dordeVo and
   * expBlock arrive as plain Views and are wrapped here, so those four parameters do not share the
   * types of the fields with the same names.
   */
  private ProfileFragmentBinding(@NonNull LinearLayout rootView, @NonNull View vHasUnreadMessages, @NonNull MaterialButton btnLogout, @NonNull TextView btnDeleteAccount, @NonNull View profileHeader, @NonNull View balance, @NonNull View profit, @NonNull View statistics, @NonNull View statisticsValues, @NonNull View rating, @NonNull View dordeVo, @NonNull View toolbarShadow, @NonNull View expBlock) {
    this.rootView = rootView;
    this.vHasUnreadMessages = vHasUnreadMessages;
    this.btnLogout = btnLogout;
    this.btnDeleteAccount = btnDeleteAccount;
    this.profileHeader = profileHeader;
    this.balance = balance;
    this.profit = profit;
    // Each wrapper's construction runs that block's findViewById calls immediately, so an
    // incomplete block throws NullPointerException here even though bind's checks already passed.
    this.statistics = new ProfileStatisticsBinding(statistics);
    this.statisticsValues = statisticsValues;
    this.rating = new ProfileRatingBinding(rating);
    this.dordeVo = new ProfileDordeVoBinding(dordeVo);
    this.toolbarShadow = toolbarShadow;
    this.expBlock = new ProfileExpBlockBinding(expBlock);
    // These lookups run after bind's checks, and findViewById also tests rootView itself. A
    // missing id leaves scrollView, logo, title, btnBack, btnPrivacyPolicy or btnNotifications
    // null, since these fields carry no @NonNull guarantee.
    this.scrollView = rootView.findViewById(R.id.scrollView);
    this.logo = rootView.findViewById(R.id.logo);
    this.title = rootView.findViewById(R.id.title);
    this.btnBack = rootView.findViewById(R.id.btnBack);
    this.btnPrivacyPolicy = rootView.findViewById(R.id.btnPrivacyPolicy);
    this.btnNotifications = rootView.findViewById(R.id.btnNotifications);
    // header is built from the same view stored in profileHeader, rather than from a second search
    // of the tree.
    this.header = ProfileHeaderBinding.bind(profileHeader);
    // The lookup result goes straight into ProfileCardBinding's Kotlin constructor, which rejects
    // a null container. An absent tournament or deals id therefore throws NullPointerException
    // here.
    this.tournament = new ProfileCardBinding(rootView.findViewById(R.id.tournament));
    this.deals = new ProfileCardBinding(rootView.findViewById(R.id.deals));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of profile_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being tried so the throw below can name it. With both rating and dordeVo
    // absent, only rating is reported, because the lookups stop at the first miss.
    int id = 0;
    missingId: {
      id = R.id.vHasUnreadMessages;
      View vHasUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (vHasUnreadMessages == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      TextView btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.profileHeader;
      View profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.balance;
      View balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.profit;
      View profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.statistics;
      View statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.statisticsValues;
      View statisticsValues = ViewBindings.findChildViewById(rootView, id);
      if (statisticsValues == null) {
        break missingId;
      }

      id = R.id.rating;
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.dordeVo;
      View dordeVo = ViewBindings.findChildViewById(rootView, id);
      if (dordeVo == null) {
        break missingId;
      }

      id = R.id.toolbarShadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.expBlock;
      View expBlock = ViewBindings.findChildViewById(rootView, id);
      if (expBlock == null) {
        break missingId;
      }

      // Only the 12 checked views are passed; the other fields are resolved inside the
      // constructor. The LinearLayout cast throws ClassCastException if the root is of another
      // type.
      return new ProfileFragmentBinding((LinearLayout) rootView, vHasUnreadMessages, btnLogout, btnDeleteAccount, profileHeader, balance, profit, statistics, statisticsValues, rating, dordeVo, toolbarShadow, expBlock);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
