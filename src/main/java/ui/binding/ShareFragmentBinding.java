/*
 * Binds the share sheet layout: a title, a close button, and seven text entries for share targets,
 * link copying and more options. bind requires those nine views and fails on the first missing id.
 * One more view, overlayView, is optional: the constructor looks it up itself and stores null when
 * the layout has none, so callers must null-check it. Because that lookup runs in the constructor,
 * it searches the same root that was passed to bind.
 */
package ui.binding;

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
import com.google.android.material.button.MaterialButton;

/**
 * Views of share_fragment.xml that the code reads.
 */
public final class ShareFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final TextView whatsapp;

  @NonNull
  public final TextView telegram;

  @NonNull
  public final TextView sms;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView more;

  public final View overlayView;

  /**
   * Private; only bind creates instances.
   */
  private ShareFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull MaterialButton closeButton, @NonNull TextView facebook, @NonNull TextView whatsapp, @NonNull TextView telegram, @NonNull TextView sms, @NonNull TextView email, @NonNull TextView copyLink, @NonNull TextView more) {
    this.rootView = rootView;
    this.title = title;
    this.closeButton = closeButton;
    this.facebook = facebook;
    this.whatsapp = whatsapp;
    this.telegram = telegram;
    this.sms = sms;
    this.email = email;
    this.copyLink = copyLink;
    this.more = more;
    // Resolved here rather than in bind, and never causes a failure; a missing view just leaves
    // the field null.
    this.overlayView = ViewBindings.findChildViewById(rootView, R.id.overlayView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.share_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of share_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ShareFragmentBinding bind(@NonNull View rootView) {
    // Holds the id under lookup. It never becomes R.id.overlayView, so that view is never the one
    // named in the error.
    int id = 0;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.facebook;
      TextView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      TextView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.telegram;
      TextView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.sms;
      TextView sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.copyLink;
      TextView copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The nine checked views go to the constructor; overlayView is not among them.
      return new ShareFragmentBinding((LinearLayout) rootView, title, closeButton, facebook, whatsapp, telegram, sms, email, copyLink, more);
    }
    // Reached only by a break, with id set to the first id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
