/*
 * Binds the fragment_simulator_history_balance_v2 layout to one Translate variable whose strings
 * fill four labels: three column headings and the empty-list message. Each view is looked up once
 * in the constructor. setTranslate and invalidateAll mark dirty bits and request a rebind.
 * executeBindings then clears the bits under the lock and writes the strings, or null if no
 * Translate is set. The root must carry this layout's tag before bind will wrap it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.model.Translate;

public class FragmentSimulatorHistoryBalanceV2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only linFillView and recyclerView have ids and take slots 5 and 6; slot 0 is the root and
     * slots 1 to 4 are the bound text views, so mapBindings is given 7 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linFillView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final LinearLayout linFillView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textDateAndTime;
    @NonNull
    private final TextView textSumma;
    @NonNull
    private final TextView textTotalBalance;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textEmptyView;
    // variables
    @Nullable
    private Translate mTranslate;

    /**
     * Super gets 0 observable fields, so onFieldChange never has anything to handle; each cast
     * below fails with ClassCastException if the layout puts another view class in that slot.
     */
    public FragmentSimulatorHistoryBalanceV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linFillView = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Views found by binding tag have the tag cleared after lookup, leaving setTag free for
        // other uses.
        this.rootLayout.setTag(null);
        this.textDateAndTime = (TextView) bindings[2];
        this.textDateAndTime.setTag(null);
        this.textSumma = (TextView) bindings[3];
        this.textSumma.setTag(null);
        this.textTotalBalance = (TextView) bindings[4];
        this.textTotalBalance.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.textEmptyView = (TextView) bindings[1];
        this.textEmptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright, dropping a pending 0x1, which is harmless because executeBindings
     * reacts to either bit alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Only id 1 belongs to this layout; any other id returns false, and a non-Translate object for
     * id 1 throws ClassCastException.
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
     * Sets bit 0x1 and asks for a rebind; the labels are rewritten later by executeBindings, and a
     * null Translate blanks all four.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change made during the pass sets a new
        // bit and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringSimulatorNoData = null;
        String javaLangStringSimulatorSumma = null;
        String javaLangStringSimulatorDateAndTime = null;
        String javaLangStringSimulatorTotalBalance = null;
        Translate translate = mTranslate;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: flags 0x3 with a null translate skip these reads, so all four labels
                // below receive null and are emptied.
                if (translate != null) {
                    // read Translate.simulator_no_data
                    javaLangStringSimulatorNoData = translate.getSimulator_no_data();
                    // read Translate.simulator_summa
                    javaLangStringSimulatorSumma = translate.getSimulator_summa();
                    // read Translate.simulator_date_and_time
                    javaLangStringSimulatorDateAndTime = translate.getSimulator_date_and_time();
                    // read Translate.simulator_total_balance
                    javaLangStringSimulatorTotalBalance = translate.getSimulator_total_balance();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textDateAndTime, javaLangStringSimulatorDateAndTime);
            TextViewBindingAdapter.setText(this.textSumma, javaLangStringSimulatorSumma);
            TextViewBindingAdapter.setText(this.textTotalBalance, javaLangStringSimulatorTotalBalance);
            TextViewBindingAdapter.setText(this.textEmptyView, javaLangStringSimulatorNoData);
        }
    }

    @NonNull
    public static FragmentSimulatorHistoryBalanceV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate attaches the view to root only when attachToRoot is true; the cast
     * assumes the layout maps to this class.
     */
    @NonNull
    public static FragmentSimulatorHistoryBalanceV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSimulatorHistoryBalanceV2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_simulator_history_balance_v2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSimulatorHistoryBalanceV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so no container layout params apply, then delegates to bind for
     * the tag check.
     */
    @NonNull
    public static FragmentSimulatorHistoryBalanceV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_simulator_history_balance_v2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSimulatorHistoryBalanceV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any root whose tag is not this layout's marker, including one from another layout or with an
     * overwritten tag, throws RuntimeException showing the tag it found.
     */
    @NonNull
    public static FragmentSimulatorHistoryBalanceV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_simulator_history_balance_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSimulatorHistoryBalanceV2Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
