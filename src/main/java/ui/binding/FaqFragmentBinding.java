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
  public final ImageButton resBtnBack;

  @NonNull
  public final LoadingView resPbLoading;

  @NonNull
  public final RecyclerView resRvFaq;

  @NonNull
  public final TextView resTvToolbarTitle;

  public FaqFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton resBtnBack, @NonNull LoadingView resPbLoading, @NonNull RecyclerView resRvFaq, @NonNull TextView resTvToolbarTitle) {
    this.rootView = rootView;
    this.resBtnBack = resBtnBack;
    this.resPbLoading = resPbLoading;
    this.resRvFaq = resRvFaq;
    this.resTvToolbarTitle = resTvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_fragment, parent, false);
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
      id = R.id.btnBack;
      ImageButton resBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (resBtnBack == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LoadingView resPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (resPbLoading == null) {
        break missingId;
      }

      id = R.id.rvFaq;
      RecyclerView resRvFaq = ViewBindings.findChildViewById(rootView, id);
      if (resRvFaq == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView resTvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (resTvToolbarTitle == null) {
        break missingId;
      }

      return new FaqFragmentBinding((ConstraintLayout) rootView, resBtnBack, resPbLoading, resRvFaq, resTvToolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
