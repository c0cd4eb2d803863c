package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of language_fragment.xml that the code reads.
 */
public final class LanguageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSetup;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ProgressBar frProgress;

  @NonNull
  public final MaterialButton btnBack;

  private LanguageFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSetup, @NonNull RecyclerView rvList, @NonNull ProgressBar frProgress, @NonNull MaterialButton btnBack) {
    this.rootView = rootView;
    this.btnSetup = btnSetup;
    this.rvList = rvList;
    this.frProgress = frProgress;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of language_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static LanguageFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.btnSetup;
      MaterialButton btnSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnSetup == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.frProgress;
      ProgressBar frProgress = ViewBindings.findChildViewById(rootView, id);
      if (frProgress == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      return new LanguageFragmentBinding((LinearLayout) rootView, btnSetup, rvList, frProgress, btnBack);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
