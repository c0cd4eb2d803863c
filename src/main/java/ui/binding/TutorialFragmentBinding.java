package ui.binding;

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
 * Views of tutorial_fragment.xml that the code reads.
 */
public final class TutorialFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linPanel;

  @NonNull
  public final LinearLayout linOpenDeal;

  @NonNull
  public final View dealsCloseLayoutRoot;

  private TutorialFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linPanel, @NonNull LinearLayout linOpenDeal, @NonNull View dealsCloseLayoutRoot) {
    this.rootView = rootView;
    this.linPanel = linPanel;
    this.linOpenDeal = linOpenDeal;
    this.dealsCloseLayoutRoot = dealsCloseLayoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tutorial_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tutorial_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TutorialFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.linPanel;
      LinearLayout linPanel = ViewBindings.findChildViewById(rootView, id);
      if (linPanel == null) {
        break missingId;
      }

      id = R.id.linOpenDeal;
      LinearLayout linOpenDeal = ViewBindings.findChildViewById(rootView, id);
      if (linOpenDeal == null) {
        break missingId;
      }

      id = R.id.dealsCloseLayoutRoot;
      View dealsCloseLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (dealsCloseLayoutRoot == null) {
        break missingId;
      }

      return new TutorialFragmentBinding((LinearLayout) rootView, linPanel, linOpenDeal, dealsCloseLayoutRoot);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
