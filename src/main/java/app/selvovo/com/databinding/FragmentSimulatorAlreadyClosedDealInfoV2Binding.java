/*
 * Binds the closed-deal info layout to a Translate object so that eight labels show localized
 * text, and exposes eleven views found by id for other code to fill. The constructor maps the
 * inflated tree into a 20-slot array, keeps a reference to each view and marks everything dirty.
 * setTranslate then sets a dirty bit and schedules a rebind, and executeBindings later reads the
 * Translate getters and writes the labels. The dirty flag word is the only state shared between
 * the setters and the binding pass, and after construction it is read and written only under the
 * object's lock.
 */
package app.selvovo.com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.model.Translate;

public class FragmentSimulatorAlreadyClosedDealInfoV2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: slots 9 to 19 belong to views found by
     * id, while slots 0 to 8 are the root and the tagged labels that executeBindings writes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageArrow;
    /**
     * Bit 1 means the Translate changed and bit 2 means a full rebind was requested;
     * executeBindings acts when either bit (mask 3) is set and then clears the word.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Source of all label text; when it is null, every bound label is given null text on the next
     * pass.
     */
    @Nullable
    private Translate mTranslate;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final TextView textClosePrice;
    @NonNull
    public final TextView textCommission;
    @NonNull
    public final TextView textDateClose;
    @NonNull
    public final TextView textDateOpen;
    @NonNull
    public final TextView textDirection;
    @NonNull
    public final TextView textInfoVolume;
    @NonNull
    public final TextView textNumberDeal;
    @NonNull
    public final TextView textOpenPrice;
    @NonNull
    public final TextView textProfit;
    @NonNull
    public final TextView textVolume;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textNumberDeal, 9);
        sViewsWithIds.put(R.id.imageArrow, 10);
        sViewsWithIds.put(R.id.textDirection, 11);
        sViewsWithIds.put(R.id.textDateOpen, 12);
        sViewsWithIds.put(R.id.textOpenPrice, 13);
        sViewsWithIds.put(R.id.textDateClose, 14);
        sViewsWithIds.put(R.id.textClosePrice, 15);
        sViewsWithIds.put(R.id.textInfoVolume, 16);
        sViewsWithIds.put(R.id.textVolume, 17);
        sViewsWithIds.put(R.id.textProfit, 18);
        sViewsWithIds.put(R.id.textCommission, 19);
    }

    public FragmentSimulatorAlreadyClosedDealInfoV2Binding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Zero is the number of observable fields tracked, which is why onFieldChange has nothing
        // to react to.
        super(component, view, 0);
        // Sets every bit so the object counts as pending during setup; invalidateAll at the end
        // replaces this with 2.
        this.mDirtyFlags = -1;
        // Walks the view tree once and fills 20 slots. The root and the labels get their index
        // from their tag, and the rest get it from sViewsWithIds; each cast below depends on the
        // layout placing the matching widget type in that slot.
        Object[] bindings = mapBindings(component, view, 20, sIncludes, sViewsWithIds);
        this.imageArrow = (ImageView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view, now that the view is held in a field;
        // the same is done for each label that executeBindings writes.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textClosePrice = (TextView) bindings[15];
        this.textCommission = (TextView) bindings[19];
        this.textDateClose = (TextView) bindings[14];
        this.textDateOpen = (TextView) bindings[12];
        this.textDirection = (TextView) bindings[11];
        this.textInfoVolume = (TextView) bindings[16];
        this.textNumberDeal = (TextView) bindings[9];
        this.textOpenPrice = (TextView) bindings[13];
        this.textProfit = (TextView) bindings[18];
        this.textVolume = (TextView) bindings[17];
        // Links the root view back to this binding so the binding can be retrieved from the view
        // later.
        setRootTag(view);
        // Forces a first pass so the labels are written even if no Translate is ever set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the full-rebind bit instead of OR-ing it in, then schedules
     * executeBindings; bit 2 alone already passes the mask 3 test, so the labels still get
     * refreshed.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings zeroes the flags.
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
     * Treats only variable id 1 as the Translate and returns false for any other id, so the caller
     * knows the value was not used; a non-Translate object passed for id 1 fails the cast with
     * ClassCastException.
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
     * Stores the value before taking the lock, then sets bit 1, notifies listeners of property 1
     * and schedules a rebind; setting the same object again still triggers a full pass.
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
     * Takes a copy of the flags and zeroes them under the lock, so a setter running during the
     * pass marks a new rebind instead of being lost. For example, right after construction the
     * flags are 2 and mTranslate is null: 2 & 3 is 2, so all eight labels get null text. After
     * setTranslate(t) the flags become 1, the eight getters are read from t, and each label gets
     * its string.
     */
    protected void executeBindings() {
        long dirtyFlags;
        String simulatorClosedDealInfoDirection;
        String simulatorClosedDealInfoDateOpened;
        String simulatorClosedDealInfoPriceOpened;
        String simulatorClosedDealInfoDateClosed;
        String simulatorClosedDealInfoPriceClosed;
        String simulatorClosedDealInfoGettingProfit;
        String simulatorClosedDealInfoCommission;
        String simulatorClosedDealInfoCommissionForPerformDeal;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Translate translate = this.mTranslate;
        // The strings stay null either when nothing is dirty, in which case nothing is written
        // below, or when no Translate is set, in which case the labels are blanked.
        if ((dirtyFlags & 3) == 0 || translate == null) {
            simulatorClosedDealInfoDirection = null;
            simulatorClosedDealInfoDateOpened = null;
            simulatorClosedDealInfoPriceOpened = null;
            simulatorClosedDealInfoDateClosed = null;
            simulatorClosedDealInfoPriceClosed = null;
            simulatorClosedDealInfoGettingProfit = null;
            simulatorClosedDealInfoCommission = null;
            simulatorClosedDealInfoCommissionForPerformDeal = null;
        } else {
            simulatorClosedDealInfoPriceOpened = translate.getSimulator_closed_deal_info_price_opened();
            simulatorClosedDealInfoDateClosed = translate.getSimulator_closed_deal_info_date_closed();
            simulatorClosedDealInfoDirection = translate.getSimulator_closed_deal_info_direction();
            simulatorClosedDealInfoGettingProfit = translate.getSimulator_closed_deal_info_getting_profit();
            simulatorClosedDealInfoDateOpened = translate.getSimulator_closed_deal_info_date_opened();
            simulatorClosedDealInfoPriceClosed = translate.getSimulator_closed_deal_info_price_closed();
            simulatorClosedDealInfoCommission = translate.getSimulator_closed_deal_info_commission();
            simulatorClosedDealInfoCommissionForPerformDeal = translate.getSimulator_closed_deal_info_commission_for_perform_deal();
        }
        // Labels 1 to 8 receive direction, date opened, price opened, date closed, price closed,
        // profit, commission, and commission for performing the deal, in that slot order.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, simulatorClosedDealInfoDirection);
            TextViewBindingAdapter.setText(this.mboundView2, simulatorClosedDealInfoDateOpened);
            TextViewBindingAdapter.setText(this.mboundView3, simulatorClosedDealInfoPriceOpened);
            TextViewBindingAdapter.setText(this.mboundView4, simulatorClosedDealInfoDateClosed);
            TextViewBindingAdapter.setText(this.mboundView5, simulatorClosedDealInfoPriceClosed);
            TextViewBindingAdapter.setText(this.mboundView6, simulatorClosedDealInfoGettingProfit);
            TextViewBindingAdapter.setText(this.mboundView7, simulatorClosedDealInfoCommission);
            TextViewBindingAdapter.setText(this.mboundView8, simulatorClosedDealInfoCommissionForPerformDeal);
        }
    }

    /**
     * Uses the default component and delegates to the overload that lets DataBindingUtil inflate
     * and bind the layout under root.
     */
    @NonNull
    public static FragmentSimulatorAlreadyClosedDealInfoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates this layout and returns its binding; the cast relies on that layout
     * resolving to this class.
     */
    @NonNull
    public static FragmentSimulatorAlreadyClosedDealInfoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSimulatorAlreadyClosedDealInfoV2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_simulator_already_closed_deal_info_v2, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with the default component and no parent view.
     */
    @NonNull
    public static FragmentSimulatorAlreadyClosedDealInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent; the bind call
     * below then checks the root tag.
     */
    @NonNull
    public static FragmentSimulatorAlreadyClosedDealInfoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_simulator_already_closed_deal_info_v2, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static FragmentSimulatorAlreadyClosedDealInfoV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts the view only if its tag equals this layout's root tag; for any other tag, including
     * null, it throws a RuntimeException that names the tag, so a view from another layout fails
     * fast.
     */
    @NonNull
    public static FragmentSimulatorAlreadyClosedDealInfoV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_simulator_already_closed_deal_info_v2_0".equals(view.getTag())) {
            return new FragmentSimulatorAlreadyClosedDealInfoV2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Always false, because the binding observes no fields; Translate changes reach the labels
     * only through setTranslate.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
