/*
 * Binds the tutorial screen: bind checks three views under the root, then the private constructor
 * resolves seven more parts. Each part is wrapped in a small holder class that looks up that
 * part's own children. Lookups inside a part start at the part's root, so ids shared between
 * parts, such as fourthText in BalanceCard and DealsCard or pbLoading in Tpsl and Rating, resolve
 * within each part. Every lookup through find throws with the id's name when the view is absent,
 * so a constructed binding has every field set. Nested holders chain the same way, as BalanceCard
 * builds a Card from its rootCard view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import app.selvovo.com.R;
import app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView;
import app.selvovo.com.presentation.home.trading.pannels.TradingPanelView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of tutorial_fragment.xml that the code reads.
 */
public final class TutorialFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linPanel;

  @NonNull
  public final TradingOpenDealPanelView linOpenDeal;

  @NonNull
  public final View dealsCloseLayoutRoot;

  /**
   * Private; reached only from bind, after linPanel, linOpenDeal and dealsCloseLayoutRoot passed
   * their null checks. The seven part lookups here can still throw, so a missing-view failure can
   * come from bind or from this constructor.
   */
  private TutorialFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linPanel, @NonNull TradingOpenDealPanelView linOpenDeal, @NonNull View dealsCloseLayoutRoot) {
    this.rootView = rootView;
    this.linPanel = linPanel;
    this.linOpenDeal = linOpenDeal;
    this.dealsCloseLayoutRoot = dealsCloseLayoutRoot;
    // find infers its return type from the target field, so a view with this id that is not a
    // TradingPanelView fails with ClassCastException rather than the missing-view message.
    this.tradingPanel = find(rootView, R.id.tradingPanel);
    // Each part root is looked up under the whole layout, and the holder then searches only inside
    // that root.
    this.navItemsHolder = new NavItems(find(rootView, R.id.navItemsHolder));
    this.freeBalanceCard = new BalanceCard(find(rootView, R.id.freeBalanceCard));
    this.dealsCard = new DealsCard(find(rootView, R.id.dealsCard));
    this.dealCreatedDialog = new DealCreated(find(rootView, R.id.dealCreatedDialog));
    this.tpslBinding = new Tpsl(find(rootView, R.id.tpslBinding));
    this.ratingBinding = new Rating(find(rootView, R.id.ratingBinding));
  }

  /* The tutorial's cards, each a part of its own, that TutorialFragment and its collectors read. */
  @NonNull public final TradingPanelView tradingPanel;
  /**
   * Final fields declared after the constructor are still assigned there; their position in the
   * source does not change that.
   */
  @NonNull public final NavItems navItemsHolder;
  @NonNull public final BalanceCard freeBalanceCard;
  @NonNull public final DealsCard dealsCard;
  @NonNull public final DealCreated dealCreatedDialog;
  @NonNull public final Tpsl tpslBinding;
  @NonNull public final Rating ratingBinding;

  /** Looks a view up under root; a missing one fails with the name of its id. */
  private static <T extends View> T find(View root, int id) {
    // View.findViewById checks the view itself and then its subtree, returning the first match;
    // the unchecked generic result is cast at the caller.
    T view = root.findViewById(id);
    // A missing id fails here rather than leaving a null field behind.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }

  /**
   * Holds the LinearLayout found by the id navItemsHolder in the outer constructor.
   */
  public static final class NavItems {
    public final LinearLayout payload;
    /**
     * Package-private constructors here and in the other holders mean only code in ui.binding can
     * create them.
     */
    NavItems(LinearLayout payload) { this.payload = payload; }
  }

  /**
   * Its children are searched under freeBalanceCard's root, so its fourthText and thirdText come
   * from that part even though DealsCard uses the same ids.
   */
  public static final class BalanceCard {
    public final TextView extendedHeader, thirdText, secondText, fourthText;
    public final ImageView ivTutorial;
    public final Card rootCard;
    public final View pbFreeBalance, pbDeals;
    BalanceCard(View root) {
      extendedHeader = find(root, R.id.extendedHeader);
      thirdText = find(root, R.id.thirdText);
      ivTutorial = find(root, R.id.ivTutorial);
      // rootCard is itself a part: Card then looks up its six children under the rootCard view.
      rootCard = new Card(find(root, R.id.rootCard));
      secondText = find(root, R.id.secondText);
      fourthText = find(root, R.id.fourthText);
      pbFreeBalance = find(root, R.id.pbFreeBalance);
      pbDeals = find(root, R.id.pbDeals);
    }
  }

  /**
   * Built only by BalanceCard; each of its six lookups throws if absent.
   */
  public static final class Card {
    public final TextView nameText, positionText, expText, proRow;
    public final ShapeableImageView photoView;
    public final ImageView ivLevel;
    Card(View root) {
      nameText = find(root, R.id.nameText);
      positionText = find(root, R.id.positionText);
      expText = find(root, R.id.expText);
      proRow = find(root, R.id.proRow);
      photoView = find(root, R.id.photoView);
      ivLevel = find(root, R.id.ivLevel);
    }
  }

  /**
   * Reads only two texts of the deals card, found under dealsCard's root.
   */
  public static final class DealsCard {
    public final TextView fourthText, thirdText;
    DealsCard(View root) {
      fourthText = find(root, R.id.fourthText);
      thirdText = find(root, R.id.thirdText);
    }
  }

  /**
   * Keeps its own root alongside the children, so callers can act on the whole part as well as on
   * dialog and the text views inside it.
   */
  public static final class DealCreated {
    public final View root, dialog, btnCloseDealCreated;
    public final TextView title, openedDate, openedRate, description, multiplierLabel, okButton, openedDateLabel,
        openedRateLabel, amount, multiplier, volume, volumeLabel;
    DealCreated(View root) {
      // Unlike the other fields, this is the view passed in, not a search result.
      this.root = root;
      title = find(root, R.id.title);
      openedDate = find(root, R.id.openedDate);
      openedRate = find(root, R.id.openedRate);
      description = find(root, R.id.description);
      multiplierLabel = find(root, R.id.multiplierLabel);
      okButton = find(root, R.id.okButton);
      dialog = find(root, R.id.dialog);
      openedDateLabel = find(root, R.id.openedDateLabel);
      openedRateLabel = find(root, R.id.openedRateLabel);
      amount = find(root, R.id.amount);
      multiplier = find(root, R.id.multiplier);
      volume = find(root, R.id.volume);
      volumeLabel = find(root, R.id.volumeLabel);
      btnCloseDealCreated = find(root, R.id.btnCloseDealCreated);
    }
  }

  /**
   * Looks its twenty views up under tpslBinding's root; its dealsCloseLayoutRoot is a separate
   * search from the outer field of the same name, which bind resolves from the layout root.
   */
  public static final class Tpsl {
    public final ImageView currencyImage, directionImage;
    public final View dealsCloseLayoutRoot, pbLoading, cTPSL;
    public final TextView closeDealButton, pairLabel, currencyText, currencyPairText, dateText, tvProfit, amountLabel,
        dateLabel, openLabel, openRateText, amountText, tpText, slText, commissionLabel, commissionText;
    Tpsl(View root) {
      currencyImage = find(root, R.id.currencyImage);
      dealsCloseLayoutRoot = find(root, R.id.dealsCloseLayoutRoot);
      closeDealButton = find(root, R.id.closeDealButton);
      pairLabel = find(root, R.id.pairLabel);
      directionImage = find(root, R.id.directionImage);
      currencyText = find(root, R.id.currencyText);
      currencyPairText = find(root, R.id.currencyPairText);
      dateText = find(root, R.id.dateText);
      tvProfit = find(root, R.id.tvProfit);
      amountLabel = find(root, R.id.amountLabel);
      dateLabel = find(root, R.id.dateLabel);
      openLabel = find(root, R.id.openLabel);
      openRateText = find(root, R.id.openRateText);
      amountText = find(root, R.id.amountText);
      tpText = find(root, R.id.tpText);
      slText = find(root, R.id.slText);
      commissionLabel = find(root, R.id.commissionLabel);
      commissionText = find(root, R.id.commissionText);
      pbLoading = find(root, R.id.pbLoading);
      cTPSL = find(root, R.id.cTPSL);
    }
  }

  /**
   * Keeps its root and nine children found under ratingBinding's root; several are typed only as
   * View, so callers get no TextView methods on them.
   */
  public static final class Rating {
    public final View root, pbLoading, tvHint, closeButton, btnRollback, llRating;
    public final TextView backButton, titleText, ratingText;
    public final ImageView ratingImage;
    Rating(View root) {
      this.root = root;
      pbLoading = find(root, R.id.pbLoading);
      tvHint = find(root, R.id.tvHint);
      backButton = find(root, R.id.backButton);
      closeButton = find(root, R.id.closeButton);
      titleText = find(root, R.id.titleText);
      ratingImage = find(root, R.id.ratingImage);
      btnRollback = find(root, R.id.btnRollback);
      ratingText = find(root, R.id.ratingText);
      llRating = find(root, R.id.llRating);
    }
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params, and addView below attaches when
    // asked.
    View root = inflater.inflate(R.layout.tutorial_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tutorial_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TutorialFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being checked so the throw below names the first missing view, e.g.
    // R.id.linOpenDeal when linPanel is found and it is not.
    int id = 0;
    missingId: {
      id = R.id.linPanel;
      LinearLayout linPanel = ViewBindings.findChildViewById(rootView, id);
      if (linPanel == null) {
        break missingId;
      }

      id = R.id.linOpenDeal;
      TradingOpenDealPanelView linOpenDeal = ViewBindings.findChildViewById(rootView, id);
      if (linOpenDeal == null) {
        break missingId;
      }

      id = R.id.dealsCloseLayoutRoot;
      View dealsCloseLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (dealsCloseLayoutRoot == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; the constructor then runs the part lookups, which
      // throw on their own.
      return new TutorialFragmentBinding((LinearLayout) rootView, linPanel, linOpenDeal, dealsCloseLayoutRoot);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
