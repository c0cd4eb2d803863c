/*
 * Wraps the views of the tutorial completion layout so callers get typed references instead of
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads,
 * which then delegate to bind, or passes an already inflated root straight to bind. bind collects
 * the eight child views, throws if any is absent, and hands them with the root to the private
 * constructor. Because of this, every public field of a built instance is non-null. getRoot
 * returns the LinearLayout root so the caller can place it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of tutorial_complete_fragment.xml that the code reads.
 */
public final class TutorialCompleteFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever view it receives to LinearLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvLabelReward;

  @NonNull
  public final MaterialButton btnGoTrading;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final TextView tvReward;

  /**
   * Private, so instances come only from bind, which has already rejected null views.
   */
  private TutorialCompleteFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose, @NonNull TextView tvTitle, @NonNull TextView tvText, @NonNull TextView tvLabelReward, @NonNull MaterialButton btnGoTrading, @NonNull ImageView ivImage, @NonNull LinearLayout llReward, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.tvTitle = tvTitle;
    this.tvText = tvText;
    this.tvLabelReward = tvLabelReward;
    this.btnGoTrading = btnGoTrading;
    this.ivImage = ivImage;
    this.llReward = llReward;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so the root takes layout params from
    // parent; attaching is done by hand below so bind always receives the bare root.
    View root = inflater.inflate(R.layout.tutorial_complete_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tutorial_complete_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TutorialCompleteFragmentBinding bind(@NonNull View rootView) {
    // All eight lookups run before any check, so the error names the first missing view in the
    // order of the checks below; e.g. with both tvTitle and tvReward absent the message names
    // tvTitle.
    ImageView imageClose = ViewBindings.findChildViewById(rootView, R.id.imageClose);
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tvText);
    TextView tvLabelReward = ViewBindings.findChildViewById(rootView, R.id.tvLabelReward);
    MaterialButton btnGoTrading = ViewBindings.findChildViewById(rootView, R.id.btnGoTrading);
    ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
    LinearLayout llReward = ViewBindings.findChildViewById(rootView, R.id.llReward);
    TextView tvReward = ViewBindings.findChildViewById(rootView, R.id.tvReward);
    if (imageClose == null) throw missing(rootView, R.id.imageClose);
    if (tvTitle == null) throw missing(rootView, R.id.tvTitle);
    if (tvText == null) throw missing(rootView, R.id.tvText);
    if (tvLabelReward == null) throw missing(rootView, R.id.tvLabelReward);
    if (btnGoTrading == null) throw missing(rootView, R.id.btnGoTrading);
    if (ivImage == null) throw missing(rootView, R.id.ivImage);
    if (llReward == null) throw missing(rootView, R.id.llReward);
    if (tvReward == null) throw missing(rootView, R.id.tvReward);
    return new TutorialCompleteFragmentBinding((LinearLayout) rootView, imageClose, tvTitle, tvText, tvLabelReward, btnGoTrading, ivImage, llReward, tvReward);
  }

  private static NullPointerException missing(View rootView, int id) {
    // getResourceName turns the int id into its readable resource name for the message.
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
