/*
 * Exposes the back and setup buttons, progress frame, block container, list and two texts of the
 * language_fragment layout under a ConstraintLayout root. Both inflate overloads end in bind,
 * which hands the root to LanguageBinder.INSTANCE and returns what it builds.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;
import language.LanguageBinder;

/**
 * Views of language_fragment.xml, in the order that language.LanguageBinder (the binding's bind
 * function) builds them.
 */
public final class LanguageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnSetup;

  @NonNull
  public final FrameLayout frProgress;

  @NonNull
  public final LinearLayout llBlock;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public, so code outside this class can construct an instance; it assigns each argument to its
   * field with no check.
   */
  public LanguageFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnSetup, @NonNull FrameLayout frProgress, @NonNull LinearLayout llBlock,
      @NonNull RecyclerView rvList, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSetup = btnSetup;
    this.frProgress = frProgress;
    this.llBlock = llBlock;
    this.rvList = rvList;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can produce fitting layout params; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.language_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageFragmentBinding bind(@NonNull View rootView) {
    // Finding views, checking for missing ones and raising any error on failure are all left to
    // LanguageBinder; this method adds nothing around that call.
    return LanguageBinder.INSTANCE.invoke(rootView);
  }
}
