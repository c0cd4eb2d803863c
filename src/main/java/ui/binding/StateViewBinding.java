/*
 * One binding class serves several unrelated layouts: one popup inflated here and three layouts
 * bound from existing views, each kept as a root plus six child views in generic slots. Each
 * factory looks up its required children by id and throws with the resource name of the first
 * absent one. It then hands the views to a constructor; for seven arguments, Java overload
 * resolution on the argument types picks which one, and that constructor fixes kind itself. The
 * slot names do not describe their contents: what each slot holds, and which view getRoot returns,
 * depends only on kind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.selvovo.com.R;
import app.selvovo.com.presentation.view.ProgressView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StateViewBinding implements ViewBinding {
  /**
   * For kinds 2 and 6 this holds an inner ConstraintLayout, not the view the layout was built
   * from; getRoot then returns a child slot instead.
   */
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View firstAction;

  @NonNull
  public final View secondAction;

  @NonNull
  public final View thirdAction;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final View secondaryText;

  @NonNull
  public final View tertiaryText;

  /**
   * The only constructor that takes kind from the caller, used by bindBadgeItem with kind 4. Its
   * parameters follow the field declaration order.
   */
  public StateViewBinding(@NonNull ViewGroup rootView, @NonNull View firstAction,
      @NonNull ImageView secondAction, @NonNull LinearLayout thirdAction,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView tertiaryText, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.thirdAction = thirdAction;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  // Which layout this binding was created for; decides which view getRoot returns.
  public final int kind;

  @Override
  @NonNull
  public final View getRoot() {
    // Maps each kind to the view the layout was inflated or bound from. Kinds 2 and 6 return
    // secondAction or firstAction, because their constructors store the framed outer container
    // there and a ConstraintLayout in rootView. For example, inflateTutorial yields kind 6, which
    // falls to default and returns the FrameLayout root held in firstAction.
    switch (kind) {
      case 0: return (ConstraintLayout) rootView;
      case 1: return (LinearLayout) rootView;
      case 2: return (FrameLayout) secondAction;
      case 3: return (FrameLayout) rootView;
      case 4: return (ConstraintLayout) rootView;
      case 5: return (ConstraintLayout) rootView;
      default: return (FrameLayout) firstAction;
    }
  }

  @NonNull
  public static StateViewBinding inflateTutorial(@NonNull LayoutInflater inflater) {
    // With a null parent, the popup is inflated standalone and its root gets no layout params from
    // a parent, so the caller decides where to place it.
    View root = inflater.inflate(R.layout.tutorial_below_popup, null, false);
    // Lookups run in the order written and stop at the first absent id, whose resource name then
    // goes into the exception message.
    int id;
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      FrameLayout rootView = (FrameLayout) root;
      // These seven arguments match only the constructor taking a FrameLayout first, so the result
      // is kind 6. firstAction holds this root and rootView the content ConstraintLayout. The two
      // buttons fill secondAction and thirdAction, and tvStep, tvText and tvTitle fill the three
      // text slots.
      return new StateViewBinding(rootView, btnClose, btnNext, content, tvStep, tvText, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StateViewBinding bindPurchaseItem(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPurchased;
      TextView tvPurchased = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPurchased == null) {
        break missingId;
      }

      // Resolves to the kind 0 constructor, whose order differs from the fields. tvDescription,
      // tvDuration and tvOldPrice become primaryText, secondaryText and tertiaryText, while
      // tvPrice and tvPurchased become secondAction and thirdAction.
      return new StateViewBinding((ConstraintLayout) rootView, ivCheck, tvDescription, tvDuration, tvOldPrice, tvPrice, tvPurchased);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StateViewBinding bindBadgeItem(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // ivSubTitle, tvAds and tvSubTitle are required here although the binding keeps none of
      // them, so a layout lacking any of them fails to bind.
      id = R.id.ivSubTitle;
      ImageView ivSubTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubTitle == null) {
        break missingId;
      }

      id = R.id.llSubTitle;
      LinearLayout llSubTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSubTitle == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Eight arguments select the constructor with an explicit kind. ivCheck, ivIcon and
      // llSubTitle fill the three action slots, and tvBadge, tvName and tvTitle fill the text
      // slots.
      return new StateViewBinding((ConstraintLayout) rootView, ivCheck, ivIcon, llSubTitle, tvBadge, tvName, tvTitle, 4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StateViewBinding bindDrawing(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTutorial;
      ImageView ivTutorial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.rvDrawingAdd;
      RecyclerView rvDrawingAdd = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDrawingAdd == null) {
        break missingId;
      }

      id = R.id.rvDrawingRemove;
      RecyclerView rvDrawingRemove = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDrawingRemove == null) {
        break missingId;
      }

      id = R.id.tabLayoutDrawing;
      TabLayout tabLayoutDrawing = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDrawing == null) {
        break missingId;
      }

      id = R.id.tvDrawingTitle;
      TextView tvDrawingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawingTitle == null) {
        break missingId;
      }

      id = R.id.vfDrawing;
      ViewFlipper vfDrawing = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (vfDrawing == null) {
        break missingId;
      }

      // Matches the LinearLayout constructor (kind 1), which scatters the views across slots. The
      // two RecyclerViews become secondaryText and tertiaryText, the TabLayout secondAction, the
      // ViewFlipper thirdAction, and tvDrawingTitle primaryText.
      return new StateViewBinding((LinearLayout) rootView, ivTutorial, rvDrawingAdd, rvDrawingRemove, tabLayoutDrawing, tvDrawingTitle, vfDrawing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Kind 0. Its parameter order differs from the field order: the last two TextViews fill
   * secondAction and thirdAction, after the three text slots.
   */
  public StateViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstAction,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView tertiaryText, @NonNull TextView secondAction,
      @NonNull TextView thirdAction) {
    this.kind = 0;
    this.rootView = rootView;
    this.firstAction = firstAction;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.secondAction = secondAction;
    this.thirdAction = thirdAction;
  }

  /**
   * Kind 6. rootView is an inner ConstraintLayout here, while the outer root arrives as
   * firstAction; getRoot's default branch returns it from there.
   */
  public StateViewBinding(@NonNull FrameLayout firstAction, @NonNull MaterialButton secondAction,
      @NonNull MaterialButton thirdAction, @NonNull ConstraintLayout rootView,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView tertiaryText) {
    this.kind = 6;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.thirdAction = thirdAction;
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  /**
   * Kind 2. The FrameLayout passed first, stored in secondAction, is what getRoot returns.
   * rootView is again an inner ConstraintLayout, and thirdAction holds a ProgressView.
   */
  public StateViewBinding(@NonNull FrameLayout secondAction, @NonNull ConstraintLayout rootView,
      @NonNull ImageView firstAction, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull TextView tertiaryText,
      @NonNull ProgressView thirdAction) {
    this.kind = 2;
    this.secondAction = secondAction;
    this.rootView = rootView;
    this.firstAction = firstAction;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.thirdAction = thirdAction;
  }

  /**
   * Kind 1, used by bindDrawing. Views that are not text views go into secondaryText and
   * tertiaryText, which are typed View and so accept them.
   */
  public StateViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstAction,
      @NonNull RecyclerView secondaryText, @NonNull RecyclerView tertiaryText,
      @NonNull TabLayout secondAction, @NonNull TextView primaryText,
      @NonNull ViewFlipper thirdAction) {
    this.kind = 1;
    this.rootView = rootView;
    this.firstAction = firstAction;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.secondAction = secondAction;
    this.primaryText = primaryText;
    this.thirdAction = thirdAction;
  }

  /**
   * Kind 5. This differs from the kind 0 constructor only by a MaterialButton in second position,
   * which is stored as thirdAction; the ImageView comes third here.
   */
  public StateViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton thirdAction,
      @NonNull ImageView firstAction, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull TextView tertiaryText,
      @NonNull TextView secondAction) {
    this.kind = 5;
    this.rootView = rootView;
    this.thirdAction = thirdAction;
    this.firstAction = firstAction;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.secondAction = secondAction;
  }
}
