/*
 * Binds the top-traders profile layout. It looks up the thirty-one views of the inflated tree in
 * one pass, publishes those with ids as fields, and keeps nine id-less text views private for the
 * Translate variable to fill. An instance comes from bind or an inflate overload and receives a
 * Translate through setTranslate or setVariable; its executeBindings pass then copies nine
 * localized profile strings into those nine views. The setters, invalidateAll and executeBindings
 * share one dirty bit mask under the instance lock, which tells a pass whether to rewrite the
 * texts.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.model.Translate;
import app.selvovo.com.view.PlayGifView;
import app.selvovo.com.view.RoundedImageViewMain;

import com.mikhaellopez.circularimageview.CircularImageView;

public class FragmentSimulatorV2TopTradersBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnAuthFb;
    @NonNull
    public final Button btnAuthVk;
    @NonNull
    public final Button btnLogout;
    @NonNull
    public final CircularImageView imageViewBase;
    @NonNull
    public final RoundedImageViewMain imageViewConnectFB;
    @NonNull
    public final LinearLayout linInfoUserData;
    @NonNull
    public final LinearLayout linInfoUserFacebook;
    @NonNull
    public final LinearLayout linLoader;
    @NonNull
    public final LinearLayout linTopPlayers;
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
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final RecyclerView recyclerViewTop3Players;
    @NonNull
    public final RecyclerView recyclerViewTopOtherPlayers;
    @NonNull
    public final RelativeLayout relativeLayoutConnectFB;
    @NonNull
    public final TextView textAllTransaction;
    @NonNull
    public final TextView textCapital;
    @NonNull
    public final TextView textDayOfTopPlayers;
    @NonNull
    public final TextView textMoney;
    @NonNull
    public final TextView textNumberOfTopPlayers;
    @NonNull
    public final TextView textProfit;
    @NonNull
    public final TextView textYou;
    @NonNull
    public final PlayGifView viewGif;
    @NonNull
    public final WebView webView;
    /**
     * May be null; a pass run while it is null writes null into all nine texts.
     */
    @Nullable
    private Translate mTranslate;
    /**
     * Bit 0x1 means the Translate was replaced and bit 0x2 means a full refresh was requested. It
     * is only touched inside synchronized blocks.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayoutConnectFB, 10);
        sViewsWithIds.put(R.id.imageViewBase, 11);
        sViewsWithIds.put(R.id.imageViewConnectFB, 12);
        sViewsWithIds.put(R.id.linInfoUserFacebook, 13);
        sViewsWithIds.put(R.id.textYou, 14);
        sViewsWithIds.put(R.id.linInfoUserData, 15);
        sViewsWithIds.put(R.id.textCapital, 16);
        sViewsWithIds.put(R.id.textProfit, 17);
        sViewsWithIds.put(R.id.textMoney, 18);
        sViewsWithIds.put(R.id.textAllTransaction, 19);
        sViewsWithIds.put(R.id.btnAuthVk, 20);
        sViewsWithIds.put(R.id.btnAuthFb, 21);
        sViewsWithIds.put(R.id.btnLogout, 22);
        sViewsWithIds.put(R.id.webView, 23);
        sViewsWithIds.put(R.id.linLoader, 24);
        sViewsWithIds.put(R.id.viewGif, 25);
        sViewsWithIds.put(R.id.linTopPlayers, 26);
        sViewsWithIds.put(R.id.textNumberOfTopPlayers, 27);
        sViewsWithIds.put(R.id.textDayOfTopPlayers, 28);
        sViewsWithIds.put(R.id.recyclerViewTop3Players, 29);
        sViewsWithIds.put(R.id.recyclerViewTopOtherPlayers, 30);
    }

    public FragmentSimulatorV2TopTradersBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits start set; invalidateAll at the end narrows this to 2, which is still enough to
        // trigger the first pass.
        this.mDirtyFlags = -1L;
        // 31 entries cover slots 0 through 30, one per view listed in the table or found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, FragmentSimulatorV2TopTradersBinding.sIncludes, FragmentSimulatorV2TopTradersBinding.sViewsWithIds);
        this.btnAuthFb = (Button)bindings[21];
        this.btnAuthVk = (Button)bindings[20];
        this.btnLogout = (Button)bindings[22];
        this.imageViewBase = (CircularImageView)bindings[11];
        this.imageViewConnectFB = (RoundedImageViewMain)bindings[12];
        this.linInfoUserData = (LinearLayout)bindings[15];
        this.linInfoUserFacebook = (LinearLayout)bindings[13];
        this.linLoader = (LinearLayout)bindings[24];
        this.linTopPlayers = (LinearLayout)bindings[26];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Marker tags are cleared once the views are mapped; the root then gets this binding
        // through setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView)bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView)bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView)bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerViewTop3Players = (RecyclerView)bindings[29];
        this.recyclerViewTopOtherPlayers = (RecyclerView)bindings[30];
        this.relativeLayoutConnectFB = (RelativeLayout)bindings[10];
        this.textAllTransaction = (TextView)bindings[19];
        this.textCapital = (TextView)bindings[16];
        this.textDayOfTopPlayers = (TextView)bindings[28];
        this.textMoney = (TextView)bindings[18];
        this.textNumberOfTopPlayers = (TextView)bindings[27];
        this.textProfit = (TextView)bindings[17];
        this.textYou = (TextView)bindings[14];
        this.viewGif = (PlayGifView)bindings[25];
        this.webView = (WebView)bindings[23];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentSimulatorV2TopTradersBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSimulatorV2TopTradersBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // The tag must equal this layout's marker string. Otherwise a RuntimeException naming the
        // tag found is thrown, so a view from another layout cannot be bound here.
        if ("layout/fragment_simulator_v2_top_traders_0".equals(view.getTag())) {
            return new FragmentSimulatorV2TopTradersBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentSimulatorV2TopTradersBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSimulatorV2TopTradersBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.fragment_simulator_v2_top_traders, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSimulatorV2TopTradersBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSimulatorV2TopTradersBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds, attaching when attachToRoot is true. The cast
        // assumes it returns this type for this layout.
        return (FragmentSimulatorV2TopTradersBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_simulator_v2_top_traders, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        final long dirtyFlags;
        // Copy and reset under the lock. A setTranslate running concurrently sets a fresh bit,
        // which a later pass picks up.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Translate mTranslate = this.mTranslate;
        String profile_connect_fb = null;
        String profile_capital = null;
        String profile_top1 = null;
        String profile_money = null;
        String profile_top2 = null;
        String profile_top_date1 = null;
        String profile_profit_deal = null;
        String profile_all_deal = null;
        String profile_top_date2 = null;
        // Masking with 3 tests both bits. Flags 2 after construction give 2 and flags 1 after
        // setTranslate give 1; both are nonzero. Flags 0 skip every write.
        final long n = dirtyFlags & 0x3L;
        // The getters are called only for a non-null Translate; otherwise the nine locals remain
        // null and the texts are cleared.
        if (n != 0L && mTranslate != null) {
            profile_connect_fb = mTranslate.getProfile_connect_fb();
            profile_capital = mTranslate.getProfile_capital();
            profile_top1 = mTranslate.getProfile_top1();
            profile_money = mTranslate.getProfile_money();
            profile_top2 = mTranslate.getProfile_top2();
            profile_top_date1 = mTranslate.getProfile_top_date1();
            profile_profit_deal = mTranslate.getProfile_profit_deal();
            profile_all_deal = mTranslate.getProfile_all_deal();
            profile_top_date2 = mTranslate.getProfile_top_date2();
        }
        if (n != 0L) {
            // Write order differs from read order. mboundView3 gets profit_deal and mboundView5
            // gets all_deal, while top1, top2 and the two date strings go to views 6 to 9.
            TextViewBindingAdapter.setText(this.mboundView1, profile_connect_fb);
            TextViewBindingAdapter.setText(this.mboundView2, profile_capital);
            TextViewBindingAdapter.setText(this.mboundView3, profile_profit_deal);
            TextViewBindingAdapter.setText(this.mboundView4, profile_money);
            TextViewBindingAdapter.setText(this.mboundView5, profile_all_deal);
            TextViewBindingAdapter.setText(this.mboundView6, profile_top1);
            TextViewBindingAdapter.setText(this.mboundView7, profile_top2);
            TextViewBindingAdapter.setText(this.mboundView8, profile_top_date1);
            TextViewBindingAdapter.setText(this.mboundView9, profile_top_date2);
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
            // Assignment overwrites a pending 0x1 bit. The 0x2 bit alone passes the 0x3 mask, so
            // all nine texts are still rewritten.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are tracked, because the superclass was given 0 local fields, so this
     * returns false every time.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Only id 1 is recognized, and its value is cast to Translate; another type throws
        // ClassCastException. Other ids leave the state unchanged and return false.
        if (1 == n) {
            this.setTranslate((Translate)o);
        }
        else {
            b = false;
        }
        return b;
    }

    /**
     * The reference is stored before the dirty bit is set. The rebind request after
     * notifyPropertyChanged(1) means the nine texts update on the next executeBindings pass, not
     * during this call.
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
