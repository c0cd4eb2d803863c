/*
 * Wraps the view tree of the pager_tabs layout, whose root is a LinearLayout, and holds its one
 * RecyclerView, pager. Both inflate overloads read the layout, may add it to a parent, and end in
 * bind. bind finds the child view and builds the instance, and it can also be called on a tree
 * that was inflated elsewhere.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of pager_tabs.xml that the code reads.
 */
public final class PagerTabsBinding implements ViewBinding {
  /**
   * The root that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pager;

  private PagerTabsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams until some container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when a parent is given, so the parent only
    // supplies LayoutParams. The addView below does any attaching, which means bind always gets
    // the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.pager_tabs, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of pager_tabs.xml; a missing one fails with the name of its id. */
  @NonNull
  public static PagerTabsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after the break it names the view that was not found.
    int id = 0;
    missingId: {
      id = R.id.pager;
      RecyclerView pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a root of any other type fails this cast with
      // ClassCastException.
      return new PagerTabsBinding((LinearLayout) rootView, pager);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
