/*
 * Holds the views of community_fragment: a ConstraintLayout root, a close button, a title, a
 * message, a bottomSpace view, an inner container and four nested NavItemBinding items. The class
 * offers no inflate or bind of its own, so instances come only from its public constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of community_fragment.xml that the code reads, as app.social.CommunityBinder binds them; the fragment reads
 * btnBack as close, tvTitle as title and tvDesc as message.
 */
public final class CommunityFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NavItemBinding item1;

  @NonNull
  public final NavItemBinding item2;

  @NonNull
  public final NavItemBinding item3;

  @NonNull
  public final NavItemBinding item4;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Stores the arguments as given, with no lookup or check, so the caller must pass views from one
   * inflated tree, with the root being the one getRoot should return.
   */
  public CommunityFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpace, @NonNull ImageButton close, @NonNull ConstraintLayout container, @NonNull NavItemBinding item1, @NonNull NavItemBinding item2, @NonNull NavItemBinding item3, @NonNull NavItemBinding item4, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.close = close;
    this.container = container;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
