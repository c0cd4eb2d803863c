/*
 * Binds the scratch screen, whose FrameLayout root holds two nested sections, each wrapped in its
 * own binding object. bind first finds the action section, then looks up nine ids inside it rather
 * than in the whole tree, and builds a ChartBinding from eight of them. Only then does it find the
 * won section and hand it to MultiLayoutBinding.bindClaim. A local variable tracks which view was
 * being searched, so the failure message is resolved against it. The constructor is public, so
 * callers may also assemble an instance from bindings they built themselves.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of scratch_fragment.xml, in the order its binder (app.scratch.ScratchFragmentBinder)
 * passes them: the scratch action area and the won overlay, each its own nested binding.
 */
public final class ScratchFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built inside bind from views under the layoutAction container, not from the whole tree.
   */
  @NonNull
  public final ChartBinding layoutAction;

  @NonNull
  public final MultiLayoutBinding layoutWon;

  public ScratchFragmentBinding(@NonNull FrameLayout rootView, @NonNull ChartBinding layoutAction,
      @NonNull MultiLayoutBinding layoutWon) {
    this.rootView = rootView;
    this.layoutAction = layoutAction;
    this.layoutWon = layoutWon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The explicit addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.scratch_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view of scratch_fragment.xml; a missing one fails with the name of its id. The
   * action area's children are looked up inside layoutAction, as the binder does.
   */
  @NonNull
  public static ScratchFragmentBinding bind(@NonNull View rootView) {
    // parent names the view whose subtree is being searched. It switches to the action container
    // while that container's children are resolved, then back to rootView before layoutWon.
    View parent = rootView;
    // id starts at the first real id, since the first lookup happens straight away.
    int id = R.id.layoutAction;
    missingId: {
      View layoutActionView = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionView == null) {
        break missingId;
      }
      parent = layoutActionView;
      id = R.id.ivHand;
      // Searched under layoutActionView, so a view with this id elsewhere in the tree, for example
      // inside layoutWon, does not satisfy it.
      ImageView ivHand = ViewBindings.findChildViewById(layoutActionView, id);
      if (ivHand == null) {
        break missingId;
      }
      id = R.id.ivMoney;
      // ivMoney must exist but is not kept: the result is only compared with null and is not
      // passed to ChartBinding.
      if (ViewBindings.findChildViewById(layoutActionView, id) == null) {
        break missingId;
      }
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(layoutActionView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tvActionTitle;
      TextView tvActionTitle = ViewBindings.findChildViewById(layoutActionView, id);
      if (tvActionTitle == null) {
        break missingId;
      }
      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(layoutActionView, id);
      if (tvBalance == null) {
        break missingId;
      }
      id = R.id.tvBalanceLabel;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(layoutActionView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }
      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(layoutActionView, id);
      if (tvSkip == null) {
        break missingId;
      }
      id = R.id.vScratchArea;
      View vScratchArea = ViewBindings.findChildViewById(layoutActionView, id);
      if (vScratchArea == null) {
        break missingId;
      }
      id = R.id.vScratcher;
      ComposeView vScratcher = ViewBindings.findChildViewById(layoutActionView, id);
      if (vScratcher == null) {
        break missingId;
      }
      // The cast requires the action container to be a ConstraintLayout.
      ChartBinding layoutAction = new ChartBinding((ConstraintLayout) layoutActionView, ivHand,
          toolbar, tvActionTitle, tvBalance, tvBalanceLabel, tvSkip, vScratchArea, vScratcher);

      // Reset before the next lookup so an error for a missing layoutWon is tied back to the root.
      parent = rootView;
      id = R.id.layoutWon;
      View layoutWonView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWonView == null) {
        break missingId;
      }
      // Lookups inside the won section are left to bindClaim. No break follows this call, so its
      // result is not null-checked here.
      MultiLayoutBinding layoutWon = MultiLayoutBinding.bindClaim(layoutWonView);
      return new ScratchFragmentBinding((FrameLayout) rootView, layoutAction, layoutWon);
    }
    // Uses parent rather than rootView, matching the view that was being searched when the break
    // happened.
    throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
  }
}
