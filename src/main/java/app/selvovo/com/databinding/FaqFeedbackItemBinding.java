/*
 * Binds the single text view tvFeedback inside an inflated faq_feedback_item layout, either
 * inflating the layout first or wrapping a view tree the caller already has.
 */
package app.selvovo.com.databinding;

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
 * Views of faq_feedback_item.xml that the code reads.
 */
public final class FaqFeedbackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFeedback;

  private FaqFeedbackItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the new root the parent's layout params; the
    // one-argument inflate passes null, so the root's layout_ attributes from the XML are dropped.
    View root = inflater.inflate(R.layout.faq_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of faq_feedback_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static FaqFeedbackItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here even though tvFeedback was found.
      return new FaqFeedbackItemBinding((LinearLayout) rootView, tvFeedback);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
