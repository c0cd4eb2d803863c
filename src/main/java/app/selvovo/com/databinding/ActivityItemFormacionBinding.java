/*
 * Binds the activity_item_formacion layout to a Translate object: it maps the layout's views,
 * including a video-capable web view and its video and non-video containers, into typed fields. It
 * writes Translate's prev_lesson and next_lesson strings into two text views. setTranslate and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later reads and
 * clears those bits under the object's lock and refreshes the texts. Instances come from the
 * static inflate and bind helpers, and bind rejects any view not tagged for this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.model.Translate;
import app.selvovo.com.view.PlayGifView;
import app.selvovo.com.view.VideoEnabledWebView;

public class ActivityItemFormacionBinding extends ViewDataBinding {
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
    public final RelativeLayout nonVideoLayout;
    @NonNull
    public final TextView textNextArticle;
    @NonNull
    public final TextView textPrevArticle;
    @Nullable
    public final View toolbar;
    @NonNull
    public final RelativeLayout videoLayout;
    /**
     * Typed only as View, so callers get no subclass methods from it without a cast of their own.
     */
    @NonNull
    public final View videoLoading;
    @NonNull
    public final PlayGifView viewGif;
    @NonNull
    public final VideoEnabledWebView webView;
    /**
     * Bit 0x1 means the Translate changed and bit 0x2 means everything must be rebound. The
     * all-ones start value is overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Translate mTranslate;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.linMain, 4);
        sViewsWithIds.put(R.id.nonVideoLayout, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.videoLayout, 7);
        sViewsWithIds.put(R.id.videoLoading, 8);
        sViewsWithIds.put(R.id.linPrevArticle, 9);
        sViewsWithIds.put(R.id.textPrevArticle, 10);
        sViewsWithIds.put(R.id.linNextArticle, 11);
        sViewsWithIds.put(R.id.textNextArticle, 12);
        sViewsWithIds.put(R.id.imageViewAds, 13);
        sViewsWithIds.put(R.id.linLoader, 14);
        sViewsWithIds.put(R.id.viewGif, 15);
    }

    public ActivityItemFormacionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots hold indexes 0 to 15, matching the highest index in sViewsWithIds. Each
        // cast below assumes the layout puts that view type at that slot, and a mismatch throws
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.imageViewAds = (ImageView) bindings[13];
        this.linLoader = (LinearLayout) bindings[14];
        this.linMain = (LinearLayout) bindings[4];
        this.linNextArticle = (LinearLayout) bindings[11];
        this.linPrevArticle = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root and the two text views bound to Translate have their tags cleared after
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nonVideoLayout = (RelativeLayout) bindings[5];
        this.textNextArticle = (TextView) bindings[12];
        this.textPrevArticle = (TextView) bindings[10];
        this.toolbar = (View) bindings[3];
        this.videoLayout = (RelativeLayout) bindings[7];
        this.videoLoading = (View) bindings[8];
        this.viewGif = (PlayGifView) bindings[15];
        this.webView = (VideoEnabledWebView) bindings[6];
        setRootTag(root);
        // The constructor ends by scheduling a first bind, so the prev/next texts are set even if
        // setTranslate is never called; without a Translate they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than ORing it, replacing any pending 0x1. Because executeBindings
            // tests the mask 0x3, either bit alone leads to the same refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value reports pending work, whichever setter caused it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 goes to setTranslate and every other id reports false. A value for id 1
        // that is not a Translate fails the cast with ClassCastException.
        if (1 == variableId) {
            setTranslate((Translate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTranslate(@Nullable Translate translate) {
        // Only the dirty-bit update is done under the lock; the field itself is assigned before
        // it.
        this.mTranslate = translate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is announced to listeners, then a rebind is requested so executeBindings
        // reads the new Translate.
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
            // The snapshot and reset happen together under the lock, so bits set by a concurrent
            // setTranslate during the bind stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Translate translate = mTranslate;
        String translateNextLesson = null;
        String translatePrevLesson = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // lesson strings are read. If the Translate is still null, both remain null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (translate != null) {
                // read translate.prev_lesson
                translatePrevLesson = translate.getPrev_lesson();
                // read translate.next_lesson
                translateNextLesson = translate.getNext_lesson();
            }
        }
        // The same mask decides the writes, so the text views change only on a pass that had a
        // dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, translatePrevLesson);
            TextViewBindingAdapter.setText(this.mboundView2, translateNextLesson);
        }
    }

    @NonNull
    public static ActivityItemFormacionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityItemFormacionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable DataBindingComponent bindingComponent) {
        return (ActivityItemFormacionBinding) DataBindingUtil.inflate(inflater, app.selvovo.com.R.layout.activity_item_formacion, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityItemFormacionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityItemFormacionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and handed to bind, which validates its root tag.
        return bind(inflater.inflate(app.selvovo.com.R.layout.activity_item_formacion, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityItemFormacionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityItemFormacionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this layout exactly; otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/activity_item_formacion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityItemFormacionBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever schedules a rebind here; only
        // setTranslate and invalidateAll do.
        return false;
    }
}
