package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of settings_button.xml (a settings row with its title, included by the notification settings): the row
 * itself is the button.
 */
public final class SettingsButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView main;

  private SettingsButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView main) {
    this.rootView = rootView;
    this.button = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Looks up every view of settings_button.xml; a missing one fails with the name of its id. */
  @NonNull
  public static SettingsButtonBinding bind(@NonNull View rootView) {
    int id = R.id.main;
    TextView main = ViewBindings.findChildViewById(rootView, id);
    if (main == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new SettingsButtonBinding((LinearLayout) rootView, main);
  }
}
