/*
 * Wraps one inflated changelog layout so callers reach its views through fields instead of
 * repeated id lookups. The inflate overloads build the tree and pass its root to bind, which
 * checks four required children and then calls the constructor. The constructor searches the same
 * root for six more ids, and their fields stay null when a view is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of changelog_fragment.xml. The views after the constructor's are looked up from the root.
 */
public final class ChangelogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null when the root holds no view with this id, as with the five fields below; check before
   * use.
   */
  public final TextView title;

  public final TextView close;

  public final RecyclerView list;

  public final View next;

  public final View prev;

  public final RecyclerView recyclerView;

  public ChangelogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull MaterialButton btnClose, @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    // These lookups run on every construction, including direct calls to the public constructor; a
    // view of another class under one of these ids fails the typed assignment with
    // ClassCastException.
    this.title = ViewBindings.findChildViewById(rootView, R.id.title);
    this.close = ViewBindings.findChildViewById(rootView, R.id.close);
    this.list = ViewBindings.findChildViewById(rootView, R.id.list);
    this.next = ViewBindings.findChildViewById(rootView, R.id.next);
    this.prev = ViewBindings.findChildViewById(rootView, R.id.prev);
    this.recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangelogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangelogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; the addView below
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.changelog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of changelog_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ChangelogFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first missing view; the initial
    // 0 is always overwritten first.
    int id = 0;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChangelogFragmentBinding((ConstraintLayout) rootView, btnBack, btnClose, rvList, tvTitle);
    }
    // Reached only by a break; if btnBack and btnClose exist but rvList does not, id is
    // R.id.rvList and the message names that resource.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
