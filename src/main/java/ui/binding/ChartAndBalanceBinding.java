/*
 * View binding that serves four layouts with one set of fields; layoutId, set by whichever
 * constructor ran, tells getRoot which field holds the root and what type to cast it to. bindChart
 * and bindBalance look up every required child of an inflated view in a fixed order. When all are
 * found they build the matching binding; otherwise they throw and name the first missing ID. Field
 * names do not describe the views: each constructor stores different widgets in them, so read the
 * constructor for a layout to know what a field holds.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.selvovo.com.R;
import app.selvovo.com.presentation.home.dailychallenges.general.ChallengeProgressView;
import app.selvovo.com.presentation.view.LoadingView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import views.ViewLookup;

/** Binding shared by several layouts; {@code layoutId} tells which layout the views come from. */
public final class ChartAndBalanceBinding implements ViewBinding {
    /**
     * Holds the root ConstraintLayout for layout 3, the linCurrency LinearLayout for layout 0, and
     * other views for layouts 1 and 2.
     */
    public final View rootCard;
    /**
     * Typed Object because layout 3 stores a nested PlayerCardBinding here while the other layouts
     * store a View; callers must cast according to layoutId.
     */
    public final Object extendedHeader;
    public final View firstText;
    public final View fourthText;
    /**
     * 0, 1, 2 or 3, fixed by the constructor; any value other than 0, 1 or 2 makes getRoot use
     * rootCard.
     */
    public final int layoutId;
    /**
     * The root for layouts 0 and 2, a ShimmerFrameLayout in layout 1, and the btnDeals
     * LinearLayout in layout 3.
     */
    public final ViewGroup rootLayout;
    public final View secondText;
    public final View secondaryIcon;
    public final View thirdIcon;
    public final View thirdText;
    public final View topIcon;
    /**
     * The root for layout 1; in layout 0 the linProChart frame, and in layout 3 the
     * tvFreeBalanceLabel TextView.
     */
    public final View frameLayout;

    public ChartAndBalanceBinding(LinearLayout rootLayout, ImageView topIcon, ImageView secondaryIcon, ImageView thirdIcon, LinearLayout rootCard, FrameLayout frameLayout, LinearLayout extendedHeader, FrameLayout firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        // Layout 0, built by bindChart: the root is a LinearLayout and the other fields hold the
        // chart views found by ID.
        this.layoutId = 0;
        this.rootLayout = rootLayout;
        this.topIcon = topIcon;
        this.secondaryIcon = secondaryIcon;
        this.thirdIcon = thirdIcon;
        this.rootCard = rootCard;
        this.frameLayout = frameLayout;
        this.extendedHeader = extendedHeader;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public ChartAndBalanceBinding(FrameLayout frameLayout, ShimmerFrameLayout rootLayout, View rootCard, View extendedHeader, View topIcon, View secondaryIcon, View thirdIcon, View firstText, View secondText, View thirdText, View fourthText) {
        // Layout 1 has a FrameLayout root that is stored apart from the ShimmerFrameLayout;
        // getRoot returns the frame, not the shimmer layout.
        this.layoutId = 1;
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.rootCard = rootCard;
        this.extendedHeader = extendedHeader;
        this.topIcon = topIcon;
        this.secondaryIcon = secondaryIcon;
        this.thirdIcon = thirdIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public ChartAndBalanceBinding(ConstraintLayout rootCard, LinearLayout rootLayout, PlayerCardBinding extendedHeader, ImageView topIcon, LoadingView secondaryIcon, LoadingView thirdIcon, TextView secondText, TextView thirdText, TextView fourthText, TextView frameLayout, View firstText) {
        // Layout 3, built by bindBalance, roots at a ConstraintLayout held in rootCard, not in
        // rootLayout.
        this.layoutId = 3;
        this.rootCard = rootCard;
        this.rootLayout = rootLayout;
        this.extendedHeader = extendedHeader;
        this.topIcon = topIcon;
        this.secondaryIcon = secondaryIcon;
        this.thirdIcon = thirdIcon;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.frameLayout = frameLayout;
        this.firstText = firstText;
    }

    public ChartAndBalanceBinding(ConstraintLayout rootLayout, MaterialButton rootCard, MaterialButton extendedHeader, ConstraintLayout thirdIcon, ImageView topIcon, ImageView secondaryIcon, ChallengeProgressView frameLayout, TextView secondText, TextView thirdText, TextView fourthText, View firstText) {
        // Layout 2 roots at the ConstraintLayout passed first, stored in rootLayout; thirdIcon
        // holds a second ConstraintLayout and frameLayout holds a ChallengeProgressView.
        this.layoutId = 2;
        this.rootLayout = rootLayout;
        this.rootCard = rootCard;
        this.extendedHeader = extendedHeader;
        this.thirdIcon = thirdIcon;
        this.topIcon = topIcon;
        this.secondaryIcon = secondaryIcon;
        this.frameLayout = frameLayout;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstText = firstText;
    }

    public static ChartAndBalanceBinding bindBalance(View view) {
        // i always holds the ID currently being looked up, so when a lookup returns null and the
        // nested ifs fall through, the exception below names exactly that view. Example: if
        // ivTutorial is absent, i is R.id.ivTutorial on exit and the later views are never
        // searched.
        int i = R.id.btnDeals;
        LinearLayout dealsButton = (LinearLayout) ViewLookup.findChildViewById(R.id.btnDeals, view);
        if (dealsButton != null) {
            i = R.id.extendedHeader;
            View headerView = ViewLookup.findChildViewById(R.id.extendedHeader, view);
            if (headerView != null) {
                // Any exception from bindUserStats propagates from here, so the IDs after it are
                // not checked.
                PlayerCardBinding extendedHeader = PlayerCardBinding.bindUserStats(headerView);
                i = R.id.ivDeals;
                // ivDeals, ivFreeBalance and vgCard are only checked for presence; the binding
                // keeps no reference to them.
                if ((ImageView) ViewLookup.findChildViewById(R.id.ivDeals, view) != null) {
                    i = R.id.ivFreeBalance;
                    if ((ImageView) ViewLookup.findChildViewById(R.id.ivFreeBalance, view) != null) {
                        i = R.id.ivTutorial;
                        ImageView tutorialIcon = (ImageView) ViewLookup.findChildViewById(R.id.ivTutorial, view);
                        if (tutorialIcon != null) {
                            i = R.id.pbDeals;
                            LoadingView dealsProgress = (LoadingView) ViewLookup.findChildViewById(R.id.pbDeals, view);
                            if (dealsProgress != null) {
                                i = R.id.pbFreeBalance;
                                LoadingView freeBalanceProgress = (LoadingView) ViewLookup.findChildViewById(R.id.pbFreeBalance, view);
                                if (freeBalanceProgress != null) {
                                    i = R.id.tvDeals;
                                    TextView dealsText = (TextView) ViewLookup.findChildViewById(R.id.tvDeals, view);
                                    if (dealsText != null) {
                                        i = R.id.tvDealsLabel;
                                        TextView dealsLabel = (TextView) ViewLookup.findChildViewById(R.id.tvDealsLabel, view);
                                        if (dealsLabel != null) {
                                            i = R.id.tvFreeBalance;
                                            TextView freeBalanceText = (TextView) ViewLookup.findChildViewById(R.id.tvFreeBalance, view);
                                            if (freeBalanceText != null) {
                                                i = R.id.tvFreeBalanceLabel;
                                                TextView freeBalanceLabel = (TextView) ViewLookup.findChildViewById(R.id.tvFreeBalanceLabel, view);
                                                if (freeBalanceLabel != null) {
                                                    i = R.id.vBalance;
                                                    View balanceView = ViewLookup.findChildViewById(R.id.vBalance, view);
                                                    if (balanceView != null) {
                                                        i = R.id.vgCard;
                                                        if ((CardView) ViewLookup.findChildViewById(R.id.vgCard, view) != null) {
                                                            // Views map to fields by position: btnDeals to
                                                            // rootLayout, ivTutorial to topIcon, the two
                                                            // LoadingViews to secondaryIcon and thirdIcon, the
                                                            // four TextViews to secondText, thirdText,
                                                            // fourthText and frameLayout, and vBalance to
                                                            // firstText. The root must be a ConstraintLayout, or
                                                            // the cast throws ClassCastException.
                                                            return new ChartAndBalanceBinding((ConstraintLayout) view, dealsButton, extendedHeader, tutorialIcon, dealsProgress, freeBalanceProgress, dealsText, dealsLabel, freeBalanceText, freeBalanceLabel, balanceView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message, so
        // a layout that lacks any required view cannot produce a binding.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ChartAndBalanceBinding bindChart(View view) {
        // Uses the same first-missing-ID scheme as bindBalance: lookups run in this order and stop
        // at the first null.
        int i = R.id.imageTypeChart;
        ImageView typeChartImage = (ImageView) ViewLookup.findChildViewById(R.id.imageTypeChart, view);
        if (typeChartImage != null) {
            i = R.id.ivChartTypeChevronDown;
            ImageView chartTypeChevron = (ImageView) ViewLookup.findChildViewById(R.id.ivChartTypeChevronDown, view);
            if (chartTypeChevron != null) {
                i = R.id.ivTimeFrameChevronDown;
                ImageView timeFrameChevron = (ImageView) ViewLookup.findChildViewById(R.id.ivTimeFrameChevronDown, view);
                if (timeFrameChevron != null) {
                    i = R.id.linCurrency;
                    LinearLayout currencyLayout = (LinearLayout) ViewLookup.findChildViewById(R.id.linCurrency, view);
                    if (currencyLayout != null) {
                        i = R.id.linProChart;
                        FrameLayout proChartLayout = (FrameLayout) ViewLookup.findChildViewById(R.id.linProChart, view);
                        if (proChartLayout != null) {
                            i = R.id.linTimeChart;
                            LinearLayout timeChartLayout = (LinearLayout) ViewLookup.findChildViewById(R.id.linTimeChart, view);
                            if (timeChartLayout != null) {
                                i = R.id.linTypeChart;
                                FrameLayout typeChartLayout = (FrameLayout) ViewLookup.findChildViewById(R.id.linTypeChart, view);
                                if (typeChartLayout != null) {
                                    i = R.id.textCurrency;
                                    TextView currencyText = (TextView) ViewLookup.findChildViewById(R.id.textCurrency, view);
                                    if (currencyText != null) {
                                        i = R.id.textTimeChart;
                                        TextView timeChartText = (TextView) ViewLookup.findChildViewById(R.id.textTimeChart, view);
                                        if (timeChartText != null) {
                                            i = R.id.tvProModeAd;
                                            TextView proModeAdText = (TextView) ViewLookup.findChildViewById(R.id.tvProModeAd, view);
                                            if (proModeAdText != null) {
                                                i = R.id.vChartParams;
                                                // vChartParams must exist, but the binding does not
                                                // keep it.
                                                if ((LinearLayout) ViewLookup.findChildViewById(R.id.vChartParams, view) != null) {
                                                    // Views map to fields by position: the root to
                                                    // rootLayout, imageTypeChart to topIcon, the two
                                                    // chevrons to secondaryIcon and thirdIcon,
                                                    // linCurrency to rootCard, linProChart to
                                                    // frameLayout, linTimeChart to extendedHeader,
                                                    // linTypeChart to firstText, and the three TextViews
                                                    // to secondText, thirdText and fourthText.
                                                    return new ChartAndBalanceBinding((LinearLayout) view, typeChartImage, chartTypeChevron, timeFrameChevron, currencyLayout, proChartLayout, timeChartLayout, typeChartLayout, currencyText, timeChartText, proModeAdText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; i then holds the missing view's ID.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Each cast matches the type that the constructor for that layoutId stored: LinearLayout
        // for 0, FrameLayout for 1, and ConstraintLayout for 2 and for 3, the latter through the
        // default branch.
        switch (this.layoutId) {
            case 0:
                return (LinearLayout) this.rootLayout;
            case 1:
                return (FrameLayout) this.frameLayout;
            case 2:
                return (ConstraintLayout) this.rootLayout;
            default:
                return (ConstraintLayout) this.rootCard;
        }
    }
}
