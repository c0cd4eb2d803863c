/*
 * Holds the back button, two nested MultiLayoutBinding items and eight text views of the
 * ixbe_lix_fragment layout. inflate builds the tree and hands the root to bind. bind does no
 * lookups itself and returns whatever ixbelix.IxbeLixBinder.INSTANCE builds from that root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of ixbe_lix_fragment.xml that the code reads.
 */
public final class IxbeLixFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * item3days and item7days are nested bindings, so the views inside each block are reached
   * through them.
   */
  @NonNull
  public final MultiLayoutBinding item3days;

  @NonNull
  public final MultiLayoutBinding item7days;

  @NonNull
  public final TextView tvRenovationText;

  @NonNull
  public final TextView tvRenovationTitle;

  @NonNull
  public final TextView tvRentText;

  @NonNull
  public final TextView tvRentTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueDescription;

  /**
   * Public, so code outside this class can build an instance; it stores each argument as given and
   * checks none of them.
   */
  public IxbeLixFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack,
      @NonNull MultiLayoutBinding item3days,
      @NonNull MultiLayoutBinding item7days,
      @NonNull TextView tvRenovationText,
      @NonNull TextView tvRenovationTitle,
      @NonNull TextView tvRentText,
      @NonNull TextView tvRentTitle,
      @NonNull TextView tvTitle,
      @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvValue,
      @NonNull TextView tvValueDescription) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.item3days = item3days;
    this.item7days = item7days;
    this.tvRenovationText = tvRenovationText;
    this.tvRenovationTitle = tvRenovationTitle;
    this.tvRentText = tvRentText;
    this.tvRentTitle = tvRentTitle;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvValue = tvValue;
    this.tvValueDescription = tvValueDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxbeLixFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxbeLixFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; attaching happens in the explicit addView, which needs
    // parent non-null.
    View root = inflater.inflate(R.layout.ixbe_lix_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of ixbe_lix_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static IxbeLixFragmentBinding bind(@NonNull View rootView) {
    // All lookup and failure behavior for this layout lives in the delegated binder, so
    // missing-view handling depends on that object, not on this class.
    return ixbelix.IxbeLixBinder.INSTANCE.invoke(rootView);
  }
}
