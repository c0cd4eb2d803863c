/*
 * Serves as the Hilt base of the Firebase messaging service. It builds the service component
 * lazily, injects the FCMService fields once, and only then calls super.onCreate.
 */
package app.channel;

import app.selvovo.com.services.FCMService;

import app.adapter2.GenericDelegate;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import app.deals2.DealCompletionHandler;
import app.di.AppComponent;
import app.di.ReceiverCImpl;
import app.locale.FcmRepositoryHolder;
import app.provider.Provider2;
import app.state2.LoadingState;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class GeneratedFcmService extends FirebaseMessagingService implements Provider2 {
    public final Object componentLock = new Object();
    /**
     * volatile together with the check-lock-check in provide makes concurrent callers build a
     * single ServiceComponentManager and see it fully built.
     */
    public volatile ServiceComponentManager componentManager;
    /**
     * Guards onCreate so the fields are assigned only the first time, even if onCreate runs again
     * on the same object.
     */
    public boolean injected = false;

    @Override
    public final Object provide() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // The cast assumes the concrete subclass is FCMService. Any other subclass fails here
            // with ClassCastException.
            FCMService fCMService = (FCMService) this;
            // The generated component is expected to be a ReceiverCImpl, and the field
            // dependencies are built from its appComponent.
            ChannelInjector injector = (ChannelInjector) provide();
            AppComponent appComponent = ((ReceiverCImpl) injector).appComponent;
            fCMService.dispatcher = new io.grpc.internal.LocalStoreRepository(appComponent.newAuthRepository(), appComponent.newAnalyticsRepository(), appComponent.newDeviceTokenRepository());
            fCMService.repository = new FcmRepositoryHolder(new GenericDelegate((LoadingState) appComponent.subscriptionClientProvider.get()));
            fCMService.settings = new DealCompletionHandler(appComponent.newAppAuthContextFlow(), 2);
        }
        // Injection runs before super.onCreate, so the fields are already set when the parent's
        // setup runs.
        super.onCreate();
    }
}
