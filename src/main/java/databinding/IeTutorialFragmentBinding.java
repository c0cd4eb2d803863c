/*
 * Wraps the ie_tutorial_fragment tree: bind finds content, cityList, menuCard and card under the
 * LinearLayout root. The private constructor turns content into an IeTutorialContentBinding and
 * each of the other three into a ViewBinding whose getRoot returns that view. As a result, the
 * typed RecyclerView and CardView are reachable only as plain Views through getRoot. Content's own
 * lookups run during construction, after bind's checks have passed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of ie_tutorial_fragment.xml that the code reads.
 */
public final class IeTutorialFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The tutorial's map with its header card and texts. */
  @NonNull
  public final IeTutorialContentBinding content;

  /** The three sections the tutorial hides, each read by its root. */
  @NonNull
  public final ViewBinding cityList;

  @NonNull
  public final ViewBinding menuCard;

  @NonNull
  public final ViewBinding card;

  private IeTutorialFragmentBinding(@NonNull LinearLayout rootView, @NonNull View content, @NonNull RecyclerView cityList, @NonNull View menuCard, @NonNull CardView card) {
    this.rootView = rootView;
    // Runs the content lookups now, so a missing id inside content fails from this constructor
    // rather than with bind's message.
    this.content = new IeTutorialContentBinding(content);
    // ViewBinding has the single method getRoot, so each lambda is a binding that returns its
    // captured view.
    this.cityList = () -> cityList;
    this.menuCard = () -> menuCard;
    this.card = () -> card;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IeTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IeTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ie_tutorial_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of ie_tutorial_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static IeTutorialFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw names the first of the four that is absent; with
    // only card missing, the message ends in id/card.
    int id = 0;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cityList;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.menuCard;
      View menuCard = ViewBindings.findChildViewById(rootView, id);
      if (menuCard == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      return new IeTutorialFragmentBinding((LinearLayout) rootView, content, cityList, menuCard, card);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
