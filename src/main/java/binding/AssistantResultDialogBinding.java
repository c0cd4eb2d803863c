package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of assistant_result_dialog.xml that the code reads.
 */
public final class AssistantResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profitText;

  @NonNull
  public final TextView processingValue;

  @NonNull
  public final TextView completedValue;

  @NonNull
  public final TextView timeText;

  private AssistantResultDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView profitText, @NonNull TextView processingValue, @NonNull TextView completedValue, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.profitText = profitText;
    this.processingValue = processingValue;
    this.completedValue = completedValue;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistantResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistantResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assistant_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of assistant_result_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static AssistantResultDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.profitText;
      TextView profitText = ViewBindings.findChildViewById(rootView, id);
      if (profitText == null) {
        break missingId;
      }

      id = R.id.processingValue;
      TextView processingValue = ViewBindings.findChildViewById(rootView, id);
      if (processingValue == null) {
        break missingId;
      }

      id = R.id.completedValue;
      TextView completedValue = ViewBindings.findChildViewById(rootView, id);
      if (completedValue == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new AssistantResultDialogBinding((LinearLayout) rootView, profitText, processingValue, completedValue, timeText);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
