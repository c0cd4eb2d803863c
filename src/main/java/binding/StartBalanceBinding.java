package binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of onboarding_fragment.xml (the start balance) that OnboardingFragment reads: its content's
 * title and continue button.
 */
public final class StartBalanceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Content content;

  /** The start balance's title and continue button. */
  public static final class Content {
    @NonNull
    public final TextView title;

    @NonNull
    public final MaterialButton button;

    Content(@NonNull TextView title, @NonNull MaterialButton button) {
      this.title = title;
      this.button = button;
    }
  }

  private StartBalanceBinding(@NonNull View rootView, @NonNull Content content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Looks up the views; a missing one fails with the name of its id. */
  @NonNull
  public static StartBalanceBinding bind(@NonNull View rootView) {
    int id = R.id.tvTitle;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title != null) {
      id = R.id.btnOpen;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button != null) {
        return new StartBalanceBinding(rootView, new Content(title, button));
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
