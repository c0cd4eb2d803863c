/*
 * Keeps the five views of the certificates screen reachable as fields. inflate builds the layout
 * and passes its root to bind. bind looks up each id in a fixed order and creates the holder
 * through the private constructor, so bind is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of certificates_fragment.xml that the code reads.
 */
public final class CertificatesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenTournament;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final RecyclerView rvCertificates;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private CertificatesFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpenTournament, @NonNull ImageButton btnInfo,
      @NonNull RecyclerView rvCertificates, @NonNull TextView tvEmptyTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOpenTournament = btnOpenTournament;
    this.btnInfo = btnInfo;
    this.rvCertificates = rvCertificates;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificatesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificatesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent during inflation, while attaching waits for addView.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.certificates_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of certificates_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static CertificatesFragmentBinding bind(@NonNull View rootView) {
    // Position in this array fixes position in views. Index 0 is cast to Button, 1 to ImageButton,
    // 2 to RecyclerView, and 3 and 4 to TextView. Reordering ids without changing the casts below
    // gives a ClassCastException.
    int[] ids = {R.id.btnOpenTournament, R.id.btnInfo, R.id.rvCertificates, R.id.tvEmptyTitle, R.id.tvTitle};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // Stops at the first absent view, and later ids are not looked up. If btnInfo is missing,
      // the message names btnInfo and rvCertificates is never searched.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new CertificatesFragmentBinding((LinearLayout) rootView, (Button) views[0], (ImageButton) views[1],
        (RecyclerView) views[2], (TextView) views[3], (TextView) views[4]);
  }
}
