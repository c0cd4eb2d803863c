/*
 * Hilt service component for the app's services that holds only the app component and implements
 * the service-side injector types, so a service can reach it through them. The nested Builder
 * needs a service and produces a new component on each build call.
 */
package app.di;

public final class ReceiverCImpl
        implements dagger.hilt.android.components.ServiceComponent,
        app.channel.TaskServiceInjector,
        app.channel.ChannelInjector,
        app.services.ServiceInjector,
        dagger.hilt.internal.GeneratedComponent,
        receivers.ReceiverInjector,
        receivers.BlockAdsState,
        tutorial.TutorialServiceInjector,
        map.MapInjector {

    public final AppComponent appComponent;

    public ReceiverCImpl(AppComponent appComponent) {
        // This is the only state; the service given to the builder is not kept.
        this.appComponent = appComponent;
    }

    /**
     * Builds this component for one of the app's Hilt services.
     */
    public static final class Builder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

        private final AppComponent appComponent;

        private android.app.Service service;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder service(android.app.Service service) {
            // A null service is rejected at once with NullPointerException.
            this.service = dagger.internal.Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ReceiverCImpl build() {
            // This throws IllegalStateException if service() was not called before build().
            dagger.internal.Preconditions.checkBuilderRequirement(service, android.app.Service.class);
            return new ReceiverCImpl(appComponent);
        }
    }
}
