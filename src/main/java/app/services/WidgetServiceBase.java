/*
 * Service base that lazily creates a component manager and uses it to fill the widget service's
 * dependencies once, in onCreate before the platform's onCreate runs. It assumes the concrete
 * instance is a WidgetService and that the provided component is a ReceiverCImpl.
 */
package app.services;

import android.app.Service;

import app.selvovo.com.services.widget.WidgetService;

import app.di.AppComponent;
import app.di.ReceiverCImpl;

import app.provider.Provider2;

import components.ComponentManager2;

public abstract class WidgetServiceBase extends Service implements Provider2 {
    /**
     * volatile lets the unlocked null check in provide see a fully constructed manager published
     * by another thread.
     */
    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object provide() {
        // Double-checked locking: the fast path skips the lock once the manager exists, and the
        // second check stops two threads from both creating one.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager2(this);
                }

            }
        }

        return componentManager.provide();
    }

    @Override
    public void onCreate() {
        // The injected flag makes a repeated onCreate skip injection instead of overwriting the
        // fields.
        if (!injected) {
            injected = true;
            WidgetService_GeneratedInjector injector = (WidgetService_GeneratedInjector) provide();
            // This cast throws ClassCastException if a subclass other than WidgetService uses this
            // base.
            WidgetService service = (WidgetService) this;
            AppComponent appComponent = ((ReceiverCImpl) injector).appComponent;
            service.priceRepository = appComponent.providePriceRepository();
            service.preferences = appComponent.providePreferences();
        }
        super.onCreate();
    }
}
