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
import com.google.android.material.button.MaterialButton;

/**
 * Views of scratch_fragment.xml that the code reads.
 */
public final class ScratchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View layoutWon;

  @NonNull
  public final View layoutAction;

  @NonNull
  public final View content;

  @NonNull
  public final MaterialButton btnSecond;

  private ScratchFragmentBinding(@NonNull LinearLayout rootView, @NonNull View layoutWon, @NonNull View layoutAction, @NonNull View content, @NonNull MaterialButton btnSecond) {
    this.rootView = rootView;
    this.layoutWon = layoutWon;
    this.layoutAction = layoutAction;
    this.content = content;
    this.btnSecond = btnSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scratch_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of scratch_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ScratchFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.layoutWon;
      View layoutWon = ViewBindings.findChildViewById(rootView, id);
      if (layoutWon == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      View layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      MaterialButton btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      return new ScratchFragmentBinding((LinearLayout) rootView, layoutWon, layoutAction, content, btnSecond);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
