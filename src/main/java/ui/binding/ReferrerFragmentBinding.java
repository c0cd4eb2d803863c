package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of referrer_fragment.xml that the code reads.
 */
public final class ReferrerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvReferrals;

  @NonNull
  public final TextView tvBonuses;

  private ReferrerFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBonus, @NonNull TextView tvStep3, @NonNull TextView tvReferrals, @NonNull TextView tvBonuses) {
    this.rootView = rootView;
    this.tvBonus = tvBonus;
    this.tvStep3 = tvStep3;
    this.tvReferrals = tvReferrals;
    this.tvBonuses = tvBonuses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferrerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferrerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referrer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of referrer_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ReferrerFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvReferrals;
      TextView tvReferrals = ViewBindings.findChildViewById(rootView, id);
      if (tvReferrals == null) {
        break missingId;
      }

      id = R.id.tvBonuses;
      TextView tvBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvBonuses == null) {
        break missingId;
      }

      return new ReferrerFragmentBinding((LinearLayout) rootView, tvBonus, tvStep3, tvReferrals, tvBonuses);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
