/*
 * Inflates or wraps trading_select_currency_pair_tab_fragment, a LinearLayout root holding one
 * RecyclerView with id rvList. The inflate overloads inflate without attaching, optionally add the
 * root to the parent, then hand it to bind, which finds rvList and builds the binding.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of trading_select_currency_pair_tab_fragment.xml that the code reads.
 */
public final class TradingSelectCurrencyPairTabFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * Set once by bind and never null afterwards, since bind throws rather than build a binding
   * without it.
   */
  @NonNull
  public final RecyclerView rvList;

  private TradingSelectCurrencyPairTabFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingSelectCurrencyPairTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingSelectCurrencyPairTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; the add below attaches it
    // when asked, and the parent must be non-null then.
    View root = inflater.inflate(R.layout.trading_select_currency_pair_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of trading_select_currency_pair_tab_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TradingSelectCurrencyPairTabFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.rvList;
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
    if (rvList == null) {
      // getResourceName turns the numeric id into its resource name for the message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new TradingSelectCurrencyPairTabFragmentBinding((LinearLayout) rootView, rvList);
  }
}
