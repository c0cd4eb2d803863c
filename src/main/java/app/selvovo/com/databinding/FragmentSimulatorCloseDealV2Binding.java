/*
 * Binds the close-deal layout so that three labels take localized text from a Translate object,
 * while twenty-four other views, among them a chart surface, a progress bar and a switch, are
 * exposed by id for other code to drive. The constructor maps the tree into 28 slots, stores each
 * view and requests a first pass. setTranslate marks bit 1 dirty and schedules a rebind, and
 * executeBindings then copies three Translate strings into the labels. The dirty flag word is
 * shared between the setters and the binding pass, and after construction it is read and written
 * only under the object's lock.
 */
package app.selvovo.com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.model.Translate;

import com.ixvevio.charting.visuals.IxveVioSurface;

public class FragmentSimulatorCloseDealV2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slots 4 to 27; slots 0 to 3 are the root and the three views located by tag, which are
     * the only views executeBindings writes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final ImageView imageTypeChart;
    @NonNull
    public final LinearLayout linCloseDeal;
    @NonNull
    public final LinearLayout linEditStopLossProfit;
    @NonNull
    public final RelativeLayout linStopAndProfit;
    @NonNull
    public final LinearLayout linTimeChart;
    @NonNull
    public final LinearLayout linTimerWeekend;
    @NonNull
    public final LinearLayout linTypeChart;
    /**
     * Bit 1 tracks a new Translate and bit 2 a full rebind; executeBindings writes the labels when
     * either bit is set.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * May be null, which blanks all three bound labels on the next pass.
     */
    @Nullable
    private Translate mTranslate;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout relativeCloseDeal;
    @NonNull
    public final IxveVioSurface ixveVioSurface;
    @NonNull
    public final SwitchCompat switchProfitStopLoss;
    @NonNull
    public final TextView textCurrencyBig;
    @NonNull
    public final TextView textCurrencySmall;
    @NonNull
    public final TextView textCurrentPrice;
    @NonNull
    public final TextView textMainStatusDeal;
    @NonNull
    public final TextView textOpenPrice;
    @NonNull
    public final TextView textProfitOfDeal;
    @NonNull
    public final TextView textSL;
    @NonNull
    public final TextView textStopLoss;
    @NonNull
    public final TextView textSummaMultiplier;
    @NonNull
    public final TextView textTP;
    @NonNull
    public final TextView textTakeProfit;
    @NonNull
    public final TextView textTakeProfitAndStopLoss;
    @NonNull
    public final TextView textTimeChart;
    @NonNull
    public final TextView textTimerWeekend;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linTimerWeekend, 4);
        sViewsWithIds.put(R.id.textTimerWeekend, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.ixveVioSurface, 7);
        sViewsWithIds.put(R.id.linTypeChart, 8);
        sViewsWithIds.put(R.id.imageTypeChart, 9);
        sViewsWithIds.put(R.id.linTimeChart, 10);
        sViewsWithIds.put(R.id.textTimeChart, 11);
        sViewsWithIds.put(R.id.linStopAndProfit, 12);
        sViewsWithIds.put(R.id.switchProfitStopLoss, 13);
        sViewsWithIds.put(R.id.textTP, 14);
        sViewsWithIds.put(R.id.textTakeProfit, 15);
        sViewsWithIds.put(R.id.textSL, 16);
        sViewsWithIds.put(R.id.textStopLoss, 17);
        sViewsWithIds.put(R.id.linEditStopLossProfit, 18);
        sViewsWithIds.put(R.id.linCloseDeal, 19);
        sViewsWithIds.put(R.id.imageArrow, 20);
        sViewsWithIds.put(R.id.textCurrencyBig, 21);
        sViewsWithIds.put(R.id.textCurrencySmall, 22);
        sViewsWithIds.put(R.id.textCurrentPrice, 23);
        sViewsWithIds.put(R.id.textOpenPrice, 24);
        sViewsWithIds.put(R.id.textProfitOfDeal, 25);
        sViewsWithIds.put(R.id.textSummaMultiplier, 26);
        sViewsWithIds.put(R.id.relativeCloseDeal, 27);
    }

    public FragmentSimulatorCloseDealV2Binding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Registers zero observed fields, so onFieldChange never has work to do.
        super(component, view, 0);
        // Marks every bit pending during setup; invalidateAll at the end narrows this to 2.
        this.mDirtyFlags = -1;
        // One walk of the tree fills 28 slots; each cast below relies on the layout placing that
        // widget type at that slot, such as the IxveVioSurface at 7 and the SwitchCompat at 13.
        Object[] bindings = mapBindings(component, view, 28, sIncludes, sViewsWithIds);
        this.imageArrow = (ImageView) bindings[20];
        this.imageTypeChart = (ImageView) bindings[9];
        this.linCloseDeal = (LinearLayout) bindings[19];
        this.linEditStopLossProfit = (LinearLayout) bindings[18];
        this.linStopAndProfit = (RelativeLayout) bindings[12];
        this.linTimeChart = (LinearLayout) bindings[10];
        this.linTimerWeekend = (LinearLayout) bindings[4];
        this.linTypeChart = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag now that the view is held in a field; this is done only for the
        // tagged slots 0 to 3.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.relativeCloseDeal = (RelativeLayout) bindings[27];
        this.ixveVioSurface = (IxveVioSurface) bindings[7];
        this.switchProfitStopLoss = (SwitchCompat) bindings[13];
        this.textCurrencyBig = (TextView) bindings[21];
        this.textCurrencySmall = (TextView) bindings[22];
        this.textCurrentPrice = (TextView) bindings[23];
        // Public but also bound, so whatever other code writes here is replaced by the Translate
        // text on the next binding pass.
        this.textMainStatusDeal = (TextView) bindings[3];
        this.textMainStatusDeal.setTag(null);
        this.textOpenPrice = (TextView) bindings[24];
        this.textProfitOfDeal = (TextView) bindings[25];
        this.textSL = (TextView) bindings[16];
        this.textStopLoss = (TextView) bindings[17];
        this.textSummaMultiplier = (TextView) bindings[26];
        this.textTP = (TextView) bindings[14];
        this.textTakeProfit = (TextView) bindings[15];
        // Public and bound like textMainStatusDeal, so direct text changes last only until the
        // next pass.
        this.textTakeProfitAndStopLoss = (TextView) bindings[2];
        this.textTakeProfitAndStopLoss.setTag(null);
        this.textTimeChart = (TextView) bindings[11];
        this.textTimerWeekend = (TextView) bindings[5];
        setRootTag(view);
        // Queues the first pass so the three labels get a value even if setTranslate is never
        // called.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 2 and schedules executeBindings; bit 2 alone passes the mask 3
     * test, so a full refresh follows.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes id 1 to setTranslate and returns true; any other id returns false and the value goes
     * unused, while a wrong object type for id 1 raises ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z;
        if (1 == variableId) {
            setTranslate((Translate) variable);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Assigns the field outside the lock, ORs in bit 1, notifies property 1 listeners and then
     * schedules a rebind, so the scheduled pass reads the new value.
     */
    public void setTranslate(@Nullable Translate translate) {
        this.mTranslate = translate;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Translate getTranslate() {
        return this.mTranslate;
    }

    /**
     * Takes and zeroes the flags under the lock so that changes made during the pass schedule
     * another one. For example, a fresh binding has flags 2 and a null Translate, so 2 & 3 is 2
     * and all three labels get null text. After setTranslate(t) the flags are 1, and t's weekend,
     * close-deal and take-profit/stop-loss strings are read and written.
     */
    protected void executeBindings() {
        long dirtyFlags;
        String simulatorMarketWeekend;
        String simulatorCloseDeal;
        String simulatorTakeProfitAndStopLoss;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Translate translate = this.mTranslate;
        // Null strings result either when nothing is dirty, in which case no write follows, or
        // when no Translate is set, in which case the labels are blanked.
        if ((dirtyFlags & 3) == 0 || translate == null) {
            simulatorMarketWeekend = null;
            simulatorCloseDeal = null;
            simulatorTakeProfitAndStopLoss = null;
        } else {
            simulatorMarketWeekend = translate.getSimulator_market_weekend();
            simulatorCloseDeal = translate.getSimulator_close_deal();
            simulatorTakeProfitAndStopLoss = translate.getSimulator_take_profit_and_stop_loss();
        }
        // Only the three tagged labels are touched here; none of the twenty-four views found by id
        // is changed by this pass.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, simulatorMarketWeekend);
            TextViewBindingAdapter.setText(this.textMainStatusDeal, simulatorCloseDeal);
            TextViewBindingAdapter.setText(this.textTakeProfitAndStopLoss, simulatorTakeProfitAndStopLoss);
        }
    }

    /**
     * Uses the default component and delegates to the overload that inflates under root through
     * DataBindingUtil.
     */
    @NonNull
    public static FragmentSimulatorCloseDealV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSimulatorCloseDealV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout id resolving to this binding class.
        return (FragmentSimulatorCloseDealV2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_simulator_close_deal_v2, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with the default component and no parent view.
     */
    @NonNull
    public static FragmentSimulatorCloseDealV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params; bind then checks the root
     * tag.
     */
    @NonNull
    public static FragmentSimulatorCloseDealV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_simulator_close_deal_v2, null, false), bindingComponent);
    }

    /**
     * Binds an existing view using the default component.
     */
    @NonNull
    public static FragmentSimulatorCloseDealV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding only when the view carries this layout's root tag; any other tag, null
     * included, throws a RuntimeException that names the tag.
     */
    @NonNull
    public static FragmentSimulatorCloseDealV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_simulator_close_deal_v2_0".equals(view.getTag())) {
            return new FragmentSimulatorCloseDealV2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Always false, since no fields are observed; label text changes only through setTranslate or
     * invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
