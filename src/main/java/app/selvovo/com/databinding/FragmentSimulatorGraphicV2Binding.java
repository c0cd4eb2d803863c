/*
 * Binds the fragment_simulator_graphic_v2 layout to one variable, a Translate, whose strings fill
 * five text labels. The constructor looks up every view once and keeps it in a final field.
 * Setting the Translate or calling invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock; if either of the two
 * low bits was set, it copies five strings into the labels. The static inflate and bind methods
 * are the entry points, and bind refuses any root whose tag does not name this layout.
 */
package app.selvovo.com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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

public class FragmentSimulatorGraphicV2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns; these
     * id'd views take slots 6 to 33. Slots 0 to 5 hold the root and the views that receive bound
     * text, and the size 34 passed to mapBindings must cover the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linFavorites, 6);
        sViewsWithIds.put(R.id.recyclerViewFavorites, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.linTimerWeekend, 9);
        sViewsWithIds.put(R.id.textTimerWeekend, 10);
        sViewsWithIds.put(R.id.ixveVioSurface, 11);
        sViewsWithIds.put(R.id.linCurrency, 12);
        sViewsWithIds.put(R.id.textCurrency, 13);
        sViewsWithIds.put(R.id.linTypeChart, 14);
        sViewsWithIds.put(R.id.imageTypeChart, 15);
        sViewsWithIds.put(R.id.linTimeChart, 16);
        sViewsWithIds.put(R.id.textTimeChart, 17);
        sViewsWithIds.put(R.id.linOpenDeal, 18);
        sViewsWithIds.put(R.id.linCurrentInfoAboutPrice, 19);
        sViewsWithIds.put(R.id.textCurrencyBig, 20);
        sViewsWithIds.put(R.id.textCurrencySmall, 21);
        sViewsWithIds.put(R.id.textCurrentPrice, 22);
        sViewsWithIds.put(R.id.progressBarCurrentPrice, 23);
        sViewsWithIds.put(R.id.textPercentOfDay, 24);
        sViewsWithIds.put(R.id.progressBarPercentOfDay, 25);
        sViewsWithIds.put(R.id.progressBarLow, 26);
        sViewsWithIds.put(R.id.textLowPrice, 27);
        sViewsWithIds.put(R.id.progressBarHigh, 28);
        sViewsWithIds.put(R.id.textHighPrice, 29);
        sViewsWithIds.put(R.id.relativeDealOnDown, 30);
        sViewsWithIds.put(R.id.imageDealDown, 31);
        sViewsWithIds.put(R.id.relativeDealOnUp, 32);
        sViewsWithIds.put(R.id.imageDealUp, 33);
    }
    // views
    @NonNull
    public final ImageView imageDealDown;
    @NonNull
    public final ImageView imageDealUp;
    @NonNull
    public final ImageView imageTypeChart;
    @NonNull
    public final LinearLayout linCurrency;
    @NonNull
    public final LinearLayout linCurrentInfoAboutPrice;
    @NonNull
    public final LinearLayout linFavorites;
    @NonNull
    public final LinearLayout linOpenDeal;
    @NonNull
    public final LinearLayout linTimeChart;
    @NonNull
    public final LinearLayout linTimerWeekend;
    @NonNull
    public final LinearLayout linTypeChart;
    /**
     * rootLayout and the three private text views below have no entry in sViewsWithIds, so they
     * are reached only through slots 0 to 3; slots 4 and 5 are the public textDealDown and
     * textDealUp.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textMarketWeekend;
    @NonNull
    private final TextView textCurrentPriceNew;
    @NonNull
    private final TextView textDifferenceByDay;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBarCurrentPrice;
    @NonNull
    public final ProgressBar progressBarHigh;
    @NonNull
    public final ProgressBar progressBarLow;
    @NonNull
    public final ProgressBar progressBarPercentOfDay;
    @NonNull
    public final RecyclerView recyclerViewFavorites;
    @NonNull
    public final RelativeLayout relativeDealOnDown;
    @NonNull
    public final RelativeLayout relativeDealOnUp;
    @NonNull
    public final IxveVioSurface ixveVioSurface;
    @NonNull
    public final TextView textCurrency;
    @NonNull
    public final TextView textCurrencyBig;
    @NonNull
    public final TextView textCurrencySmall;
    @NonNull
    public final TextView textCurrentPrice;
    @NonNull
    public final TextView textDealDown;
    @NonNull
    public final TextView textDealUp;
    @NonNull
    public final TextView textHighPrice;
    @NonNull
    public final TextView textLowPrice;
    @NonNull
    public final TextView textPercentOfDay;
    @NonNull
    public final TextView textTimeChart;
    @NonNull
    public final TextView textTimerWeekend;
    // variables
    @Nullable
    private Translate mTranslate;

    /**
     * The 0 passed to super is the number of observable fields this binding watches, which is why
     * onFieldChange never has work to do.
     */
    public FragmentSimulatorGraphicV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills 34 slots indexed as in sViewsWithIds;
        // each cast below relies on the layout placing a view of that class in that slot, and a
        // mismatch throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.imageDealDown = (ImageView) bindings[31];
        this.imageDealUp = (ImageView) bindings[33];
        this.imageTypeChart = (ImageView) bindings[15];
        this.linCurrency = (LinearLayout) bindings[12];
        this.linCurrentInfoAboutPrice = (LinearLayout) bindings[19];
        this.linFavorites = (LinearLayout) bindings[6];
        this.linOpenDeal = (LinearLayout) bindings[18];
        this.linTimeChart = (LinearLayout) bindings[16];
        this.linTimerWeekend = (LinearLayout) bindings[9];
        this.linTypeChart = (LinearLayout) bindings[14];
        this.rootLayout = (LinearLayout) bindings[0];
        // Views found through their binding tag have that tag cleared after lookup, which leaves
        // setTag free for other code.
        this.rootLayout.setTag(null);
        this.textMarketWeekend = (TextView) bindings[1];
        this.textMarketWeekend.setTag(null);
        this.textCurrentPriceNew = (TextView) bindings[2];
        this.textCurrentPriceNew.setTag(null);
        this.textDifferenceByDay = (TextView) bindings[3];
        this.textDifferenceByDay.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBarCurrentPrice = (ProgressBar) bindings[23];
        this.progressBarHigh = (ProgressBar) bindings[28];
        this.progressBarLow = (ProgressBar) bindings[26];
        this.progressBarPercentOfDay = (ProgressBar) bindings[25];
        this.recyclerViewFavorites = (RecyclerView) bindings[7];
        this.relativeDealOnDown = (RelativeLayout) bindings[30];
        this.relativeDealOnUp = (RelativeLayout) bindings[32];
        this.ixveVioSurface = (IxveVioSurface) bindings[11];
        this.textCurrency = (TextView) bindings[13];
        this.textCurrencyBig = (TextView) bindings[20];
        this.textCurrencySmall = (TextView) bindings[21];
        this.textCurrentPrice = (TextView) bindings[22];
        this.textDealDown = (TextView) bindings[4];
        this.textDealDown.setTag(null);
        this.textDealUp = (TextView) bindings[5];
        this.textDealUp.setTag(null);
        this.textHighPrice = (TextView) bindings[29];
        this.textLowPrice = (TextView) bindings[27];
        this.textPercentOfDay = (TextView) bindings[24];
        this.textTimeChart = (TextView) bindings[17];
        this.textTimerWeekend = (TextView) bindings[10];
        // setRootTag stores this binding on the root so DataBindingUtil can find it from the view;
        // invalidateAll then schedules the first pass that fills the five labels.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the invalidate-all bit 0x2, so a pending 0x1 is dropped; this does
     * no harm because executeBindings treats either bit the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending; the field's initial value of all ones lasts only until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 1, which tells the caller the variable does not belong
     * to this layout; for id 1 an object of the wrong class fails the cast with
     * ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "translate" variable
        if (1 == variableId) {
            setTranslate((Translate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, sets bit 0x1, notifies listeners of property 1 and requests a rebind;
     * the labels change only when executeBindings runs, not during this call. Passing null makes
     * that pass set all five labels to null text.
     */
    public void setTranslate(@Nullable Translate Translate) {
        this.mTranslate = Translate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public Translate getTranslate() {
        return mTranslate;
    }

    /**
     * No observable field is registered, so nothing can report a change here and the result is
     * always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after construction the flags are 0x2; setTranslate raises them to 0x3; this pass
     * copies 0x3, resets the field to 0, and because 0x3 & 0x3 is nonzero it reads and writes all
     * five strings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it in one locked step means a setTranslate that arrives
        // during the pass sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringSimulatorOpenDownNew = null;
        String javaLangStringSimulatorDifferenceByDay = null;
        String javaLangStringSimulatorMarketWeekend = null;
        String javaLangStringSimulatorOpenUpNew = null;
        String javaLangStringSimulatorCurrentPriceNew = null;
        Translate translate = mTranslate;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Translate, all five strings stay null and the labels below are
                // emptied rather than left with old text.
                if (translate != null) {
                    // read Translate.simulator_open_down_new
                    javaLangStringSimulatorOpenDownNew = translate.getSimulator_open_down_new();
                    // read Translate.simulator_difference_by_day
                    javaLangStringSimulatorDifferenceByDay = translate.getSimulator_difference_by_day();
                    // read Translate.simulator_market_weekend
                    javaLangStringSimulatorMarketWeekend = translate.getSimulator_market_weekend();
                    // read Translate.simulator_open_up_new
                    javaLangStringSimulatorOpenUpNew = translate.getSimulator_open_up_new();
                    // read Translate.simulator_current_price_new
                    javaLangStringSimulatorCurrentPriceNew = translate.getSimulator_current_price_new();
                }
        }
        // The test matches the one above, so the five reads and five writes always happen together
        // in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textMarketWeekend, javaLangStringSimulatorMarketWeekend);
            TextViewBindingAdapter.setText(this.textCurrentPriceNew, javaLangStringSimulatorCurrentPriceNew);
            TextViewBindingAdapter.setText(this.textDifferenceByDay, javaLangStringSimulatorDifferenceByDay);
            TextViewBindingAdapter.setText(this.textDealDown, javaLangStringSimulatorOpenDownNew);
            TextViewBindingAdapter.setText(this.textDealUp, javaLangStringSimulatorOpenUpNew);
        }
    }

    /**
     * Supplies the process-wide default component and defers to the four-argument overload.
     */
    @NonNull
    public static FragmentSimulatorGraphicV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates the layout with root as its parent and adds it to root only
     * when attachToRoot is true; the cast assumes this layout maps to this binding class.
     */
    @NonNull
    public static FragmentSimulatorGraphicV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSimulatorGraphicV2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_simulator_graphic_v2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSimulatorGraphicV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; bind then
     * checks the root's tag before building the binding.
     */
    @NonNull
    public static FragmentSimulatorGraphicV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_simulator_graphic_v2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSimulatorGraphicV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root's tag must equal this layout's marker string with suffix _0; a view from any other
     * layout, or one whose tag was overwritten, throws RuntimeException naming the tag it found.
     */
    @NonNull
    public static FragmentSimulatorGraphicV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_simulator_graphic_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSimulatorGraphicV2Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
