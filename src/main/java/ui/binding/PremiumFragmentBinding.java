package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of premium_fragment.xml.
 */
public final class PremiumFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton _btnBack;

  @NonNull
  public final MaterialButton _btnGetPremium;

  @NonNull
  public final TextView _btnRecovery;

  @NonNull
  public final Group _groupButtons;

  @NonNull
  public final ImageView _ivHeader;

  @NonNull
  public final LoadingView _pbLoading;

  @NonNull
  public final LoadingView _pbRecovery;

  @NonNull
  public final RecyclerView _rvFeatures;

  @NonNull
  public final FrameLayout _statusBar;

  @NonNull
  public final TextView _tvDesc;

  @NonNull
  public final TextView _tvMerge;

  @NonNull
  public final TextView _tvMonthDiscount;

  @NonNull
  public final TextView _tvMonthPayNext;

  @NonNull
  public final TextView _tvMonthPrice;

  @NonNull
  public final TextView _tvMonthText;

  @NonNull
  public final TextView _tvOldMonthPrice;

  @NonNull
  public final TextView _tvOldYearPrice;

  @NonNull
  public final TextView _tvPremDesc;

  @NonNull
  public final TextView _tvTitle;

  @NonNull
  public final TextView _tvTitleMonth;

  @NonNull
  public final TextView _tvTitleYear;

  @NonNull
  public final TextView _tvYearDiscount;

  @NonNull
  public final TextView _tvYearPayNext;

  @NonNull
  public final MaterialTextView _tvYearPrice;

  @NonNull
  public final TextView _tvYearText;

  @NonNull
  public final ConstraintLayout _vMonth;

  @NonNull
  public final ConstraintLayout _vYear;

  public PremiumFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton _btnBack, @NonNull MaterialButton _btnGetPremium, @NonNull TextView _btnRecovery, @NonNull Group _groupButtons, @NonNull ImageView _ivHeader, @NonNull LoadingView _pbLoading, @NonNull LoadingView _pbRecovery, @NonNull RecyclerView _rvFeatures, @NonNull FrameLayout _statusBar, @NonNull TextView _tvDesc, @NonNull TextView _tvMerge, @NonNull TextView _tvMonthDiscount, @NonNull TextView _tvMonthPayNext, @NonNull TextView _tvMonthPrice, @NonNull TextView _tvMonthText, @NonNull TextView _tvOldMonthPrice, @NonNull TextView _tvOldYearPrice, @NonNull TextView _tvPremDesc, @NonNull TextView _tvTitle, @NonNull TextView _tvTitleMonth, @NonNull TextView _tvTitleYear, @NonNull TextView _tvYearDiscount, @NonNull TextView _tvYearPayNext, @NonNull MaterialTextView _tvYearPrice, @NonNull TextView _tvYearText, @NonNull ConstraintLayout _vMonth, @NonNull ConstraintLayout _vYear) {
    this.rootView = rootView;
    this._btnBack = _btnBack;
    this._btnGetPremium = _btnGetPremium;
    this._btnRecovery = _btnRecovery;
    this._groupButtons = _groupButtons;
    this._ivHeader = _ivHeader;
    this._pbLoading = _pbLoading;
    this._pbRecovery = _pbRecovery;
    this._rvFeatures = _rvFeatures;
    this._statusBar = _statusBar;
    this._tvDesc = _tvDesc;
    this._tvMerge = _tvMerge;
    this._tvMonthDiscount = _tvMonthDiscount;
    this._tvMonthPayNext = _tvMonthPayNext;
    this._tvMonthPrice = _tvMonthPrice;
    this._tvMonthText = _tvMonthText;
    this._tvOldMonthPrice = _tvOldMonthPrice;
    this._tvOldYearPrice = _tvOldYearPrice;
    this._tvPremDesc = _tvPremDesc;
    this._tvTitle = _tvTitle;
    this._tvTitleMonth = _tvTitleMonth;
    this._tvTitleYear = _tvTitleYear;
    this._tvYearDiscount = _tvYearDiscount;
    this._tvYearPayNext = _tvYearPayNext;
    this._tvYearPrice = _tvYearPrice;
    this._tvYearText = _tvYearText;
    this._vMonth = _vMonth;
    this._vYear = _vYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.premium_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of premium_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static PremiumFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.btnBack;
      ImageButton _btnBack = ViewBindings.findChildViewById(rootView, id);
      if (_btnBack == null) {
        break missingId;
      }

      id = R.id.btnGetPremium;
      MaterialButton _btnGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (_btnGetPremium == null) {
        break missingId;
      }

      id = R.id.btnRecovery;
      TextView _btnRecovery = ViewBindings.findChildViewById(rootView, id);
      if (_btnRecovery == null) {
        break missingId;
      }

      id = R.id.groupButtons;
      Group _groupButtons = ViewBindings.findChildViewById(rootView, id);
      if (_groupButtons == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView _ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (_ivHeader == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LoadingView _pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (_pbLoading == null) {
        break missingId;
      }

      id = R.id.pbRecovery;
      LoadingView _pbRecovery = ViewBindings.findChildViewById(rootView, id);
      if (_pbRecovery == null) {
        break missingId;
      }

      id = R.id.rvFeatures;
      RecyclerView _rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (_rvFeatures == null) {
        break missingId;
      }

      id = R.id.statusBar;
      FrameLayout _statusBar = ViewBindings.findChildViewById(rootView, id);
      if (_statusBar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView _tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (_tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMerge;
      TextView _tvMerge = ViewBindings.findChildViewById(rootView, id);
      if (_tvMerge == null) {
        break missingId;
      }

      id = R.id.tvMonthDiscount;
      TextView _tvMonthDiscount = ViewBindings.findChildViewById(rootView, id);
      if (_tvMonthDiscount == null) {
        break missingId;
      }

      id = R.id.tvMonthPayNext;
      TextView _tvMonthPayNext = ViewBindings.findChildViewById(rootView, id);
      if (_tvMonthPayNext == null) {
        break missingId;
      }

      id = R.id.tvMonthPrice;
      TextView _tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (_tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvMonthText;
      TextView _tvMonthText = ViewBindings.findChildViewById(rootView, id);
      if (_tvMonthText == null) {
        break missingId;
      }

      id = R.id.tvOldMonthPrice;
      TextView _tvOldMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (_tvOldMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvOldYearPrice;
      TextView _tvOldYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (_tvOldYearPrice == null) {
        break missingId;
      }

      id = R.id.tvPremDesc;
      TextView _tvPremDesc = ViewBindings.findChildViewById(rootView, id);
      if (_tvPremDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView _tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (_tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleMonth;
      TextView _tvTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (_tvTitleMonth == null) {
        break missingId;
      }

      id = R.id.tvTitleYear;
      TextView _tvTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (_tvTitleYear == null) {
        break missingId;
      }

      id = R.id.tvYearDiscount;
      TextView _tvYearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (_tvYearDiscount == null) {
        break missingId;
      }

      id = R.id.tvYearPayNext;
      TextView _tvYearPayNext = ViewBindings.findChildViewById(rootView, id);
      if (_tvYearPayNext == null) {
        break missingId;
      }

      id = R.id.tvYearPrice;
      MaterialTextView _tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (_tvYearPrice == null) {
        break missingId;
      }

      id = R.id.tvYearText;
      TextView _tvYearText = ViewBindings.findChildViewById(rootView, id);
      if (_tvYearText == null) {
        break missingId;
      }

      id = R.id.vMonth;
      ConstraintLayout _vMonth = ViewBindings.findChildViewById(rootView, id);
      if (_vMonth == null) {
        break missingId;
      }

      id = R.id.vYear;
      ConstraintLayout _vYear = ViewBindings.findChildViewById(rootView, id);
      if (_vYear == null) {
        break missingId;
      }

      return new PremiumFragmentBinding((ConstraintLayout) rootView, _btnBack, _btnGetPremium, _btnRecovery, _groupButtons, _ivHeader, _pbLoading, _pbRecovery, _rvFeatures, _statusBar, _tvDesc, _tvMerge, _tvMonthDiscount, _tvMonthPayNext, _tvMonthPrice, _tvMonthText, _tvOldMonthPrice, _tvOldYearPrice, _tvPremDesc, _tvTitle, _tvTitleMonth, _tvTitleYear, _tvYearDiscount, _tvYearPayNext, _tvYearPrice, _tvYearText, _vMonth, _vYear);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
