/*
 * Binds the simulator open-deal layout. It finds every view of the inflated tree once and exposes
 * the views that have ids as public fields. The six text views with no id stay private, so only
 * the Translate variable sets their text. Callers get an instance from bind or inflate and pass a
 * Translate through setTranslate or setVariable; a later executeBindings pass copies six localized
 * strings into those views. The setters, invalidateAll and executeBindings share one dirty bit
 * mask, guarded by the instance lock, which decides whether a pass has any work.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.model.Translate;

import com.ixvevio.charting.visuals.IxveVioSurface;

public class FragmentSimulatorOpenDealV2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText editMultiplier;
    @NonNull
    public final EditText editSumma;
    @NonNull
    public final ImageView imageMainArrow;
    @NonNull
    public final ImageView imageTypeChart;
    @NonNull
    public final LinearLayout linCurrentInfoAboutPrice;
    @NonNull
    public final LinearLayout linEditStopLossProfit;
    @NonNull
    public final LinearLayout linMultiplier;
    @NonNull
    public final LinearLayout linOpenDeal;
    @NonNull
    public final RelativeLayout linStopAndProfit;
    @NonNull
    public final LinearLayout linTimeChart;
    @NonNull
    public final LinearLayout linTimerWeekend;
    @NonNull
    public final LinearLayout linTypeChart;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout relativeArrowDown;
    @NonNull
    public final RelativeLayout relativeArrowUp;
    @NonNull
    public final RelativeLayout relativeMainButton;
    @NonNull
    public final IxveVioSurface ixveVioSurface;
    @NonNull
    public final SwitchCompat switchProfitStopLoss;
    @NonNull
    public final TextView textCommission;
    @NonNull
    public final TextView textCurrentPrice;
    @NonNull
    public final TextView textMainStatusDeal;
    @NonNull
    public final TextView textSL;
    @NonNull
    public final TextView textStopLoss;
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
    /**
     * Source of every bound string. It may stay null, and then each pass writes null text into the
     * six views.
     */
    @Nullable
    private Translate mTranslate;
    /**
     * Bit 0x1 means the Translate variable was replaced and bit 0x2 means a full refresh was
     * requested. It is read and written only inside synchronized blocks.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.linTimerWeekend, 8);
        sViewsWithIds.put(R.id.textTimerWeekend, 9);
        sViewsWithIds.put(R.id.ixveVioSurface, 10);
        sViewsWithIds.put(R.id.linTypeChart, 11);
        sViewsWithIds.put(R.id.imageTypeChart, 12);
        sViewsWithIds.put(R.id.linTimeChart, 13);
        sViewsWithIds.put(R.id.textTimeChart, 14);
        sViewsWithIds.put(R.id.linStopAndProfit, 15);
        sViewsWithIds.put(R.id.switchProfitStopLoss, 16);
        sViewsWithIds.put(R.id.textTP, 17);
        sViewsWithIds.put(R.id.textTakeProfit, 18);
        sViewsWithIds.put(R.id.textSL, 19);
        sViewsWithIds.put(R.id.textStopLoss, 20);
        sViewsWithIds.put(R.id.linEditStopLossProfit, 21);
        sViewsWithIds.put(R.id.linOpenDeal, 22);
        sViewsWithIds.put(R.id.linCurrentInfoAboutPrice, 23);
        sViewsWithIds.put(R.id.relativeArrowDown, 24);
        sViewsWithIds.put(R.id.relativeArrowUp, 25);
        sViewsWithIds.put(R.id.editSumma, 26);
        sViewsWithIds.put(R.id.linMultiplier, 27);
        sViewsWithIds.put(R.id.editMultiplier, 28);
        sViewsWithIds.put(R.id.textCommission, 29);
        sViewsWithIds.put(R.id.textCurrentPrice, 30);
        sViewsWithIds.put(R.id.relativeMainButton, 31);
        sViewsWithIds.put(R.id.imageMainArrow, 32);
        sViewsWithIds.put(R.id.textMainStatusDeal, 33);
    }

    public FragmentSimulatorOpenDealV2Binding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starting at -1 marks every bit dirty; invalidateAll at the end of the constructor
        // replaces this with 2.
        this.mDirtyFlags = -1L;
        // 34 is the array length, one more than the highest slot, 33. A view whose slot is not
        // found leaves a null entry, and the matching field becomes null.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, FragmentSimulatorOpenDealV2Binding.sIncludes, FragmentSimulatorOpenDealV2Binding.sViewsWithIds);
        this.editMultiplier = (EditText)bindings[28];
        this.editSumma = (EditText)bindings[26];
        this.imageMainArrow = (ImageView)bindings[32];
        this.imageTypeChart = (ImageView)bindings[12];
        this.linCurrentInfoAboutPrice = (LinearLayout)bindings[23];
        this.linEditStopLossProfit = (LinearLayout)bindings[21];
        this.linMultiplier = (LinearLayout)bindings[27];
        this.linOpenDeal = (LinearLayout)bindings[22];
        this.linStopAndProfit = (RelativeLayout)bindings[15];
        this.linTimeChart = (LinearLayout)bindings[13];
        this.linTimerWeekend = (LinearLayout)bindings[8];
        this.linTypeChart = (LinearLayout)bindings[11];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Each tagged view loses its marker tag once it is mapped; setRootTag below then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar = (ProgressBar)bindings[7];
        this.relativeArrowDown = (RelativeLayout)bindings[24];
        this.relativeArrowUp = (RelativeLayout)bindings[25];
        this.relativeMainButton = (RelativeLayout)bindings[31];
        this.ixveVioSurface = (IxveVioSurface)bindings[10];
        this.switchProfitStopLoss = (SwitchCompat)bindings[16];
        this.textCommission = (TextView)bindings[29];
        this.textCurrentPrice = (TextView)bindings[30];
        this.textMainStatusDeal = (TextView)bindings[33];
        this.textSL = (TextView)bindings[19];
        this.textStopLoss = (TextView)bindings[20];
        this.textTP = (TextView)bindings[17];
        this.textTakeProfit = (TextView)bindings[18];
        this.textTakeProfitAndStopLoss = (TextView)bindings[2];
        this.textTakeProfitAndStopLoss.setTag(null);
        this.textTimeChart = (TextView)bindings[14];
        this.textTimerWeekend = (TextView)bindings[9];
        this.setRootTag(root);
        // Schedules the first pass, so the six texts are written even if no Translate is ever set;
        // in that case they receive null.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentSimulatorOpenDealV2Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSimulatorOpenDealV2Binding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Only a root whose tag matches this layout's marker is accepted. Any other view,
        // including one from a different layout, throws a RuntimeException whose message includes
        // the tag it found.
        if ("layout/fragment_simulator_open_deal_v2_0".equals(view.getTag())) {
            return new FragmentSimulatorOpenDealV2Binding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentSimulatorOpenDealV2Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSimulatorOpenDealV2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then binds the detached tree; bind still
        // checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_simulator_open_deal_v2, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSimulatorOpenDealV2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSimulatorOpenDealV2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds, attaching the tree to root when attachToRoot is
        // true. The cast relies on it returning this type for this layout.
        return (FragmentSimulatorOpenDealV2Binding)DataBindingUtil.inflate(inflater, R.layout.fragment_simulator_open_deal_v2, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        final long dirtyFlags;
        // The flags are copied and cleared under the lock. A setTranslate that arrives during this
        // pass raises a fresh bit and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Translate mTranslate = this.mTranslate;
        String simulator_market_weekend = null;
        String simulator_open_deal_direction = null;
        String simulator_open_deal_summa = null;
        String simulator_open_deal_commission = null;
        String simulator_open_deal_multiplier = null;
        String simulator_take_profit_and_stop_loss = null;
        // Either bit triggers the update. After construction the flags are 2, and 2 & 3 = 2. After
        // setTranslate on a clean binding they are 1, and 1 & 3 = 1. With flags 0 the pass writes
        // nothing.
        final long n = dirtyFlags & 0x3L;
        // With a null Translate the locals stay null, yet the block below still runs and clears
        // the six texts.
        if (n != 0L && mTranslate != null) {
            simulator_market_weekend = mTranslate.getSimulator_market_weekend();
            simulator_open_deal_direction = mTranslate.getSimulator_open_deal_direction();
            simulator_open_deal_summa = mTranslate.getSimulator_open_deal_summa();
            simulator_open_deal_multiplier = mTranslate.getSimulator_open_deal_multiplier();
            simulator_open_deal_commission = mTranslate.getSimulator_open_deal_commission();
            simulator_take_profit_and_stop_loss = mTranslate.getSimulator_take_profit_and_stop_loss();
        }
        // All strings are read first and written together, so each pass updates all six views or
        // none of them.
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, simulator_market_weekend);
            TextViewBindingAdapter.setText(this.mboundView3, simulator_open_deal_direction);
            TextViewBindingAdapter.setText(this.mboundView4, simulator_open_deal_summa);
            TextViewBindingAdapter.setText(this.mboundView5, simulator_open_deal_multiplier);
            TextViewBindingAdapter.setText(this.mboundView6, simulator_open_deal_commission);
            TextViewBindingAdapter.setText(this.textTakeProfitAndStopLoss, simulator_take_profit_and_stop_loss);
        }
    }

    @Nullable
    public Translate getTranslate() {
        return this.mTranslate;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it drops a pending 0x1 bit. The 0x2 bit alone still
            // passes the 0x3 mask and refreshes every text.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are registered, since the constructor passes 0 to the superclass, so a
     * field change never requests a rebind.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Variable id 1 is the only one this layout knows. Its value is cast to Translate, so
        // another type throws ClassCastException. Any other id changes nothing and returns false.
        if (1 == n) {
            this.setTranslate((Translate)o);
        }
        else {
            b = false;
        }
        return b;
    }

    /**
     * Stores the reference, sets bit 0x1, notifies listeners of property 1 and requests a rebind.
     * The view texts change only when executeBindings runs later.
     */
    public void setTranslate(@Nullable final Translate mTranslate) {
        this.mTranslate = mTranslate;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}
