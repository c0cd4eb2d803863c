/*
 * Abstract View that supplies a Hilt-generated component on request through provide, building its
 * ViewComponentManager on the first call and reusing that same manager on later calls.
 */
package tutorial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.provider.Provider2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class LazyStateView extends View implements Provider2 {

    public ViewComponentManager stateDelegate;
    public boolean attached;
    public final int mode;

    public LazyStateView(Context context, AttributeSet attributeSet, int defStyleAttr, int mode) {
        super(context, attributeSet, defStyleAttr);
        this.mode = mode;
    }

    @Override
    public final Object provide() {
        // The manager is created lazily, so it exists only once a component is first requested;
        // later calls return the stored manager's generatedComponent.
        if (this.stateDelegate == null) {
            this.stateDelegate = new ViewComponentManager(this, false);
        }
        return this.stateDelegate.generatedComponent();
    }
}
