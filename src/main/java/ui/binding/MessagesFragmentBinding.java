/*
 * Holds typed references to the views of the messages_fragment layout, so callers read them as
 * fields instead of looking each one up. Either inflate overload creates the layout and hands its
 * root to bind. bind finds the eight child views by id in a fixed order and only then calls the
 * private constructor, so every instance carries non-null fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of messages_fragment.xml that the code reads.
 */
public final class MessagesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final View messages;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final TextView emptyTileRu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View closeButtonRu;

  @NonNull
  public final TextView bottomTile;

  private MessagesFragmentBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loading, @NonNull View messages, @NonNull AdView adView,
      @NonNull RecyclerView messagesRecyclerView, @NonNull TextView emptyTileRu, @NonNull TextView tvTitle, @NonNull View closeButtonRu,
      @NonNull TextView bottomTile) {
    this.rootView = rootView;
    this.loading = loading;
    this.messages = messages;
    this.adView = adView;
    this.messagesRecyclerView = messagesRecyclerView;
    this.emptyTileRu = emptyTileRu;
    this.tvTitle = tvTitle;
    this.closeButtonRu = closeButtonRu;
    this.bottomTile = bottomTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached, so the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent still
    // supplies the root's layout params while attaching is left to addView below; a true
    // attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.messages_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of messages_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static MessagesFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the break leaves the
    // block with this id still set, so the exception names the first missing view in the order
    // below. Example: with loading and messages found but adView absent, id holds R.id.adView when
    // the throw runs.
    int id = 0;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.messages;
      View messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.messagesRecyclerView;
      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyTileRu;
      TextView emptyTileRu = ViewBindings.findChildViewById(rootView, id);
      if (emptyTileRu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.closeButtonRu;
      View closeButtonRu = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonRu == null) {
        break missingId;
      }

      id = R.id.bottomTile;
      TextView bottomTile = ViewBindings.findChildViewById(rootView, id);
      if (bottomTile == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new MessagesFragmentBinding((LinearLayout) rootView, loading, messages, adView, messagesRecyclerView, emptyTileRu, tvTitle,
          closeButtonRu, bottomTile);
    }
    // Only reached through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
