/*
 * Binds the deals_close_fragment layout: a FrameLayout root holding a panel, a progress bar and
 * the TP/SL views. Unlike the labelled-block lookups in the other bindings here, all lookups run
 * in the private constructor. They go panel, then progressBar, then every TP/SL view through
 * DealsCloseTpslBinding on the same root. The first absent id stops construction with a
 * NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of deals_close_fragment.xml that the code reads.
 */
public final class DealsCloseFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View panel;

  @NonNull
  public final View progressBar;

  @NonNull
  public final DealsCloseTpslBinding tpsl;

  private DealsCloseFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.panel = find(rootView, R.id.panel);
    this.progressBar = find(rootView, R.id.progressBar);
    // Uses this same root rather than a nested view, so the TP/SL ids must sit somewhere under the
    // FrameLayout. They are looked up only after panel and progressBar are found.
    this.tpsl = DealsCloseTpslBinding.Companion.bind(rootView);
  }

  private static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsCloseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsCloseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deals_close_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deals_close_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealsCloseFragmentBinding bind(@NonNull View rootView) {
    return new DealsCloseFragmentBinding((FrameLayout) rootView);
  }
}
