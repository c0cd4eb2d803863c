/*
 * Puts wallet labels from a Translate object onto the views of the fragment_simulator_wallet_v2
 * layout. setTranslate and invalidateAll set bits in a dirty-flag field and ask for a rebind.
 * executeBindings later reads and clears those flags under the object's lock, reads eight strings
 * from the Translate and writes them into the button and seven text views. The static inflate and
 * bind methods create instances, and bind first checks the root view's tag. The views found only
 * by id are exposed as public fields, but this class never sets their text.
 */
package app.selvovo.com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.model.Translate;

public class FragmentSimulatorWalletV2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 9 through 14 of the array that mapBindings fills, so the
     * constructor can read those views from fixed positions.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textProfit, 9);
        sViewsWithIds.put(R.id.textInvested, 10);
        sViewsWithIds.put(R.id.textFree, 11);
        sViewsWithIds.put(R.id.textTotal, 12);
        sViewsWithIds.put(R.id.relativeBalanceHistory, 13);
        sViewsWithIds.put(R.id.textBonus, 14);
    }

    public final Button btnGetBonus;
    /**
     * Bit 0x1 marks a changed Translate and bit 0x2 is the one invalidateAll sets. The starting
     * value -1 has every bit set, so bindings are pending until the first executeBindings clears
     * them.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Translate mTranslate;
    @NonNull
    private final LinearLayout mboundView0;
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
    public final RelativeLayout relativeBalanceHistory;
    @NonNull
    public final TextView textBonus;
    @NonNull
    public final TextView textFree;
    @NonNull
    public final TextView textInvested;
    @NonNull
    public final TextView textProfit;
    @NonNull
    public final TextView textTotal;

    /**
     * The field is assigned outside the lock and only the flag is set inside it. The id 1 passed
     * to notifyPropertyChanged is the same id that setVariable accepts.
     */
    public void setTranslate(@Nullable Translate model) {
        this.mTranslate = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Translate getTranslate() {
        return mTranslate;
    }

    public FragmentSimulatorWalletV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // 15 is the total slot count: slots 0 to 8 hold the views that get text, and slots 9 to 14
        // hold the id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnGetBonus = (Button) bindings[8];
        // Only the views in slots 0 through 8 have their tags cleared here. The id-only views read
        // below are left as they are.
        this.btnGetBonus.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        this.relativeBalanceHistory = (RelativeLayout) bindings[13];
        this.textBonus = (TextView) bindings[14];
        this.textFree = (TextView) bindings[11];
        this.textInvested = (TextView) bindings[10];
        this.textProfit = (TextView) bindings[9];
        this.textTotal = (TextView) bindings[12];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes text even if setTranslate
        // was never called. In that case every view gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 0x2. executeBindings tests
            // the mask 0x3, so either bit leads to the same full rewrite.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, whether it came from the initial -1, from
            // setTranslate or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled, and any other id returns false so the caller knows the
        // value was not taken. A value that is not a Translate makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setTranslate((Translate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // No observed fields are registered (the super call passes 0), so field changes never
        // request a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setTranslate call made during
            // the rest of this method sets a fresh bit, which triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tranSimulator_wallet_profit = null;
        java.lang.String tranSimulator_wallet_total = null;
        java.lang.String tranSimulator_wallet_balance = null;
        java.lang.String tranSimulator_wallet_operations = null;
        java.lang.String tranSimulator_wallet_button = null;
        java.lang.String tranSimulator_wallet_score = null;
        java.lang.String tranSimulator_wallet_free = null;
        java.lang.String tranSimulator_wallet_invested = null;

        Translate translate = mTranslate;
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which is not 0,
        // so all labels are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null Translate every string stays null, and the views below are still set,
            // with null text.
            if (translate != null) {
                tranSimulator_wallet_profit = translate.getSimulator_wallet_profit();
                tranSimulator_wallet_total = translate.getSimulator_wallet_total();
                tranSimulator_wallet_balance = translate.getSimulator_wallet_balance();
                tranSimulator_wallet_operations = translate.getSimulator_wallet_operations();
                tranSimulator_wallet_button = translate.getSimulator_wallet_button();
                tranSimulator_wallet_score = translate.getSimulator_wallet_score();
                tranSimulator_wallet_free = translate.getSimulator_wallet_free();
                tranSimulator_wallet_invested = translate.getSimulator_wallet_invested();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The button gets the button label. Views 1 to 7 get, in order, the balance, score,
            // profit, invested, free, total and operations labels.
            TextViewBindingAdapter.setText(this.btnGetBonus, tranSimulator_wallet_button);
            TextViewBindingAdapter.setText(this.mboundView1, tranSimulator_wallet_balance);
            TextViewBindingAdapter.setText(this.mboundView2, tranSimulator_wallet_score);
            TextViewBindingAdapter.setText(this.mboundView3, tranSimulator_wallet_profit);
            TextViewBindingAdapter.setText(this.mboundView4, tranSimulator_wallet_invested);
            TextViewBindingAdapter.setText(this.mboundView5, tranSimulator_wallet_free);
            TextViewBindingAdapter.setText(this.mboundView6, tranSimulator_wallet_total);
            TextViewBindingAdapter.setText(this.mboundView7, tranSimulator_wallet_operations);
        }
    }





    @NonNull
    public static FragmentSimulatorWalletV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSimulatorWalletV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSimulatorWalletV2Binding>inflate(inflater, app.selvovo.com.R.layout.fragment_simulator_wallet_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSimulatorWalletV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSimulatorWalletV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(app.selvovo.com.R.layout.fragment_simulator_wallet_v2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSimulatorWalletV2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSimulatorWalletV2Binding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be exactly this layout's tag string. Any other tag, including null,
        // raises a RuntimeException that shows the actual tag.
        if (!"layout/fragment_simulator_wallet_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSimulatorWalletV2Binding(bindingComponent, view);
    }
}
