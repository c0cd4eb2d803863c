/*
 * Builds a typed holder for the battle_fragment layout. inflate creates the view tree and passes
 * its root to bind, which finds adsBanner under that root and keeps both; getRoot returns the root
 * to whoever shows it. The root must be a LinearLayout, because bind casts it.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of battle_fragment.xml that the code reads.
 */
public final class BattleFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View adsBanner;

  /**
   * Private, so an instance exists only after bind has found adsBanner.
   */
  private BattleFragmentBinding(@NonNull LinearLayout rootView, @NonNull View adsBanner) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BattleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still build the root's
    // layout params from it; the root is added to the parent below only when asked.
    View root = inflater.inflate(R.layout.battle_fragment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of battle_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static BattleFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets this before it runs, so at the throw it holds the id that was not found,
    // never the initial 0.
    int id = 0;
    missingId: {
      id = R.id.adsBanner;
      View adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      return new BattleFragmentBinding((LinearLayout) rootView, adsBanner);
    }
    // This is reached only by the break above, with id still naming the view that was absent.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
