/*
 * Binds the tournament_certificates_fragment screen: a LinearLayout root with a FrameLayout
 * adsBlock, an ImageButton, a MaterialButton, a LinearLayout llEmpty, a RecyclerView and three
 * TextViews. inflate builds the tree unattached, optionally adds it to a parent and calls bind.
 * bind looks up the eight ids in declaration order and throws on the first missing one, giving its
 * resource name. The public constructor builds a binding from given views without any lookup, and
 * all fields are final and set once.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of tournament_certificates_fragment.xml.
 */
public final class TournamentCertificatesFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsBlock;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnOpen;

  /**
   * Typed LinearLayout, so a view with this id of another type makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The binding only holds this reference; nothing here configures the list.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Public; it stores the nine given views as is, with none of bind's presence checks.
   */
  public TournamentCertificatesFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adsBlock, @NonNull ImageButton btnBack, @NonNull MaterialButton btnOpen, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvList, @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.adsBlock = adsBlock;
    this.btnBack = btnBack;
    this.btnOpen = btnOpen;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentCertificatesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentCertificatesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root equal to the layout's own top view, which bind casts.
    // Attaching with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tournament_certificates_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tournament_certificates_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TournamentCertificatesFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    // Lookups go adsBlock, btnBack, btnOpen, llEmpty, rvList, tvText, tvTitle, tvToolbarTitle. For
    // example, with rvList absent, id is R.id.rvList at the break and the three text views are
    // never searched.
    missingId: {
      id = R.id.adsBlock;
      FrameLayout adsBlock = ViewBindings.findChildViewById(rootView, id);
      if (adsBlock == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      MaterialButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new TournamentCertificatesFragmentBinding((LinearLayout) rootView, adsBlock, btnBack, btnOpen, llEmpty, rvList, tvText, tvTitle, tvToolbarTitle);
    }
    // Reached only through a break; getResourceName renders id as package:id/entry in the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
