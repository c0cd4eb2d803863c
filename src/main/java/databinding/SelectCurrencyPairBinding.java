package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of select_currency_pair.xml that the code reads.
 */
public final class SelectCurrencyPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SelectCurrencyPairBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCurrencyPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCurrencyPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_currency_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of select_currency_pair.xml; a missing one fails with the name of its id. */
  @NonNull
  public static SelectCurrencyPairBinding bind(@NonNull View rootView) {
    return new SelectCurrencyPairBinding((LinearLayout) rootView);
  }
}
