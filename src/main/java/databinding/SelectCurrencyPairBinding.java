/*
 * Binds the currency-pair selection screen: a LinearLayout root with a title, a back view, a
 * ViewPager2, a TabLayout and a Lottie animation. inflate creates the tree and passes it to bind.
 * bind looks each view up in a fixed order and throws on the first missing one, so the private
 * constructor only ever receives views that were found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.selvovo.com.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of select_currency_pair.xml that the code reads.
 */
public final class SelectCurrencyPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so whatever widget the layout puts under R.id.back is accepted.
   */
  @NonNull
  public final View back;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabCurrencyPairType;

  @NonNull
  public final LottieAnimationView animationView;

  private SelectCurrencyPairBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull View back, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabCurrencyPairType, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.title = title;
    this.back = back;
    this.viewPager = viewPager;
    this.tabCurrencyPairType = tabCurrencyPairType;
    this.animationView = animationView;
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
    // Inflating with the parent but without attaching gives the root fitting layout params; adding
    // it afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.select_currency_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of select_currency_pair.xml; a missing one fails with the name of its id. */
  @NonNull
  public static SelectCurrencyPairBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break reports that one; if the title and the
    // tab layout were both absent, only R.id.title would be named.
    int id = 0;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findChildViewById returns a generic type, so a view of another class under this id throws
      // ClassCastException at the assignment rather than at the null check.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabCurrencyPairType;
      TabLayout tabCurrencyPairType = ViewBindings.findChildViewById(rootView, id);
      if (tabCurrencyPairType == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new SelectCurrencyPairBinding((LinearLayout) rootView, title, back, viewPager, tabCurrencyPairType, animationView);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
