/*
 * Holds typed references to the views of faq_fragment.xml under a ConstraintLayout root: a back
 * button, a loading view, a RecyclerView and the toolbar title. inflate creates the tree and calls
 * bind. bind resolves the four ids in order, and the first null lookup ends the search and raises
 * an exception naming that id. Filling the list or toggling the loading view is left to whoever
 * holds the binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;

/**
 * Views of faq_fragment.xml.
 */
public final class FaqFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final TextView tvToolbarTitle;

  public FaqFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack, @NonNull LoadingView pbLoading, @NonNull RecyclerView rvFaq, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.pbLoading = pbLoading;
    this.rvFaq = rvFaq;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and no attaching, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_fragment, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of faq_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static FaqFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // Lookups run in constructor order. With both rvFaq and tvToolbarTitle missing, the
      // exception names rvFaq.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvFaq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a different root type throws ClassCastException.
      return new FaqFragmentBinding((ConstraintLayout) rootView, btnBack, pbLoading, rvFaq, tvToolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
