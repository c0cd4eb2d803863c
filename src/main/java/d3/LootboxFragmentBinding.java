/*
 * Binds lootbox_fragment.xml: inflate builds the tree, and bind finds flDialog and lobbyAdsBanner
 * under the root LinearLayout and keeps them in final fields, failing at once if either is absent.
 */
package d3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of lootbox_fragment.xml that the code reads.
 */
public final class LootboxFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDialog;

  @NonNull
  public final View lobbyAdsBanner;

  private LootboxFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDialog, @NonNull View lobbyAdsBanner) {
    this.rootView = rootView;
    this.flDialog = flDialog;
    this.lobbyAdsBanner = lobbyAdsBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LootboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LootboxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back even with a parent; the parent
    // then only supplies layout params.
    View root = inflater.inflate(R.layout.lootbox_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of lootbox_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static LootboxFragmentBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup breaks out the exception below names
    // that view.
    int id = 0;
    missingId: {
      id = R.id.flDialog;
      FrameLayout flDialog = ViewBindings.findChildViewById(rootView, id);
      if (flDialog == null) {
        break missingId;
      }

      id = R.id.lobbyAdsBanner;
      // Example: flDialog found but lobbyAdsBanner missing leaves id at R.id.lobbyAdsBanner, and
      // the message shows its resource name.
      View lobbyAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (lobbyAdsBanner == null) {
        break missingId;
      }

      return new LootboxFragmentBinding((LinearLayout) rootView, flDialog, lobbyAdsBanner);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
