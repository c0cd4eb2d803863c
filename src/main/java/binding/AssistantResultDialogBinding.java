/*
 * Holds the views of the assistant result dialog: inflate builds assistant_result_dialog.xml and
 * hands the root to bind, which looks up the thirteen required views in a fixed order and passes
 * them to the constructor. The constructor then looks up four more views by id on its own, without
 * checks, so those four may be null while the other fields never are. Both paths read the same
 * root, which must be a FrameLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of assistant_result_dialog.xml. The views after the constructor's are looked up from the root.
 */
public final class AssistantResultDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitLabel;

  @NonNull
  public final TextView tvRenovationCompleted;

  @NonNull
  public final TextView tvRenovationCompletedLabel;

  @NonNull
  public final TextView tvRenovationProcessing;

  @NonNull
  public final TextView tvRenovationProcessingLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  public final TextView profitText;

  public final TextView processingValue;

  public final TextView completedValue;

  public final TextView timeText;

  /**
   * Public, so code outside bind can build a binding from views it found itself; the four optional
   * views are still searched for under rootView, whatever views were passed in.
   */
  public AssistantResultDialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnOk, @NonNull ConstraintLayout dialogRoot, @NonNull TextView tvProfit, @NonNull TextView tvProfitLabel, @NonNull TextView tvRenovationCompleted, @NonNull TextView tvRenovationCompletedLabel, @NonNull TextView tvRenovationProcessing, @NonNull TextView tvRenovationProcessingLabel, @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vDivider1, @NonNull View vDivider2, @NonNull View vDivider3) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dialogRoot = dialogRoot;
    this.tvProfit = tvProfit;
    this.tvProfitLabel = tvProfitLabel;
    this.tvRenovationCompleted = tvRenovationCompleted;
    this.tvRenovationCompletedLabel = tvRenovationCompletedLabel;
    this.tvRenovationProcessing = tvRenovationProcessing;
    this.tvRenovationProcessingLabel = tvRenovationProcessingLabel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    // findChildViewById returns null when no descendant has the id, which is why these four fields
    // can be null; the lookup runs once here, so views added to the root later are not picked up.
    this.profitText = ViewBindings.findChildViewById(rootView, R.id.profitText);
    this.processingValue = ViewBindings.findChildViewById(rootView, R.id.processingValue);
    this.completedValue = ViewBindings.findChildViewById(rootView, R.id.completedValue);
    this.timeText = ViewBindings.findChildViewById(rootView, R.id.timeText);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistantResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistantResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach pattern as above: inflate with false, then addView below; with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.assistant_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of assistant_result_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static AssistantResultDialogBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup fails and the block is left with
    // break, the exception below names that id; e.g. if btnOk is found but dialogRoot is not, id
    // is R.id.dialogRoot.
    int id = 0;
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialogRoot;
      ConstraintLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvProfitLabel;
      TextView tvProfitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLabel == null) {
        break missingId;
      }

      id = R.id.tvRenovationCompleted;
      TextView tvRenovationCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovationCompleted == null) {
        break missingId;
      }

      id = R.id.tvRenovationCompletedLabel;
      TextView tvRenovationCompletedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovationCompletedLabel == null) {
        break missingId;
      }

      id = R.id.tvRenovationProcessing;
      TextView tvRenovationProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovationProcessing == null) {
        break missingId;
      }

      id = R.id.tvRenovationProcessingLabel;
      TextView tvRenovationProcessingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovationProcessingLabel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast fails with
      // ClassCastException if the layout's root is not a FrameLayout.
      return new AssistantResultDialogBinding((FrameLayout) rootView, btnOk, dialogRoot, tvProfit, tvProfitLabel, tvRenovationCompleted, tvRenovationCompletedLabel, tvRenovationProcessing, tvRenovationProcessingLabel, tvTime, tvTitle, vDivider1, vDivider2, vDivider3);
    }
    // Reached only by a break; getResourceName turns the failing id into its full resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
