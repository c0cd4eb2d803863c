/*
 * Binds the activity_item_article layout to a Translate object: it maps the layout's views into
 * typed fields and writes Translate's prev_article and next_article strings into two text views.
 * Setting the Translate or calling invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * The data binding framework later calls executeBindings, which reads and clears the flags under
 * the object's lock and refreshes the two texts. The static inflate and bind helpers create
 * instances, and bind refuses any view whose tag does not name this layout.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.model.Translate;
import app.selvovo.com.view.PlayGifView;

public class ActivityItemArticleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imageViewAds;
    @NonNull
    public final LinearLayout linLoader;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linNavigation;
    @NonNull
    public final LinearLayout linNextArticle;
    @NonNull
    public final LinearLayout linPrevArticle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView textNextArticle;
    @NonNull
    public final TextView textPrevArticle;
    @Nullable
    public final View toolbar;
    @NonNull
    public final PlayGifView viewGif;
    @NonNull
    public final WebView webView;
    /**
     * Bit 0x1 marks a new Translate and bit 0x2 a full invalidate. The field starts with every bit
     * set, and the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Translate mTranslate;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.linMain, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.linNavigation, 6);
        sViewsWithIds.put(R.id.linPrevArticle, 7);
        sViewsWithIds.put(R.id.textPrevArticle, 8);
        sViewsWithIds.put(R.id.linNextArticle, 9);
        sViewsWithIds.put(R.id.textNextArticle, 10);
        sViewsWithIds.put(R.id.imageViewAds, 11);
        sViewsWithIds.put(R.id.linLoader, 12);
        sViewsWithIds.put(R.id.viewGif, 13);
    }

    public ActivityItemArticleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots cover indexes 0 to 13, the highest index used in sViewsWithIds. The casts
        // below assume each slot holds the view type named for its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.imageViewAds = (ImageView) bindings[11];
        this.linLoader = (LinearLayout) bindings[12];
        this.linMain = (LinearLayout) bindings[4];
        this.linNavigation = (LinearLayout) bindings[6];
        this.linNextArticle = (LinearLayout) bindings[9];
        this.linPrevArticle = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared only on the root and the two bound text views; the views mapped by id
        // are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textNextArticle = (TextView) bindings[10];
        this.textPrevArticle = (TextView) bindings[8];
        this.toolbar = (View) bindings[3];
        this.viewGif = (PlayGifView) bindings[13];
        this.webView = (WebView) bindings[5];
        setRootTag(root);
        // Forces a first bind so the texts are set even if no Translate is ever supplied; with
        // none, both texts end up null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flag rather than ORing it in, so a pending 0x1 is replaced.
            // executeBindings tests both bits with the mask 0x3, so either bit alone triggers the
            // same refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it came from setTranslate or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setTranslate; any other id returns false so
        // the caller knows it was ignored. A value for id 1 that is not a Translate throws
        // ClassCastException in the cast.
        if (1 == variableId) {
            setTranslate((Translate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTranslate(@Nullable Translate translate) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mTranslate = translate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of property id 1 first, then a rebind is requested so
        // executeBindings picks up the new value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Translate getTranslate() {
        return mTranslate;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change arriving during the bind
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Translate translate = mTranslate;
        String translateNextArticle = null;
        String translatePrevArticle = null;

        // Example: after setTranslate the flags are 0x1, and 0x1 & 0x3 is nonzero, so both strings
        // are read. With a null Translate both strings stay null and the text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {


            if (translate != null) {
                // read translate.prev_article
                translatePrevArticle = translate.getPrev_article();
                // read translate.next_article
                translateNextArticle = translate.getNext_article();
            }
        }
        // The two text views are written under the same mask, so a pass with no dirty bits leaves
        // them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, translatePrevArticle);
            TextViewBindingAdapter.setText(this.mboundView2, translateNextArticle);
        }
    }

    @NonNull
    public static ActivityItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return (ActivityItemArticleBinding) DataBindingUtil.inflate(inflater, app.selvovo.com.R.layout.activity_item_article, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's layout tag is checked.
        return bind(inflater.inflate(app.selvovo.com.R.layout.activity_item_article, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityItemArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityItemArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other tag, or none, throws before a
        // binding is built.
        if (!"layout/activity_item_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityItemArticleBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change returns false, so no observed field ever marks this binding dirty;
        // updates come only through setTranslate and invalidateAll.
        return false;
    }
}
