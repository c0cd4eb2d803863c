/*
 * Hilt's activity-retained component, built by RetainedCBuilder from the app component. It creates
 * six cached providers through DependencyFactory plus a lifecycle provider. It hands itself and
 * the app component to its child builders: ActivityCBuilder makes the ActivityComponent for
 * MainActivity, and ViewModelCBuilder makes one FeatureComponent per view model. Objects from its
 * providers are therefore shared by every activity component and view-model component built from
 * it.
 */
package app.di;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import app.selvovo.com.presentation.main.Hilt_MainActivity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ServiceComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

    /**
     * This points at this same component and is available from field initialization onward.
     */
    public final ServiceComponent selfRef = this;

    /**
     * App-wide parent, passed to every DependencyFactory and to every child builder.
     */
    public final AppComponent appComponent;

    /**
     * The fields through timerService wrap DependencyFactory ids 0 to 4, in order, as set in the
     * constructor.
     */
    public final dagger.internal.Provider rateService;

    public final dagger.internal.Provider syncService;

    public final dagger.internal.Provider notifierService;

    public final dagger.internal.Provider dataService;

    public final dagger.internal.Provider timerService;

    // The view-model component (FeatureComponent) reads two of the calculation services under these names.
    public final dagger.internal.Provider dealCalculationService;

    public final dagger.internal.Provider portfolioCalculationService;

    // The view-model component's ads controller (FeatureComponent's profile helper), one for the scope.
    public final dagger.internal.Provider adsController;

    // One lifecycle for the whole retained scope: Hilt's manager reads it on every call.
    public final dagger.internal.Provider retainedLifecycle = dagger.internal.DoubleCheck.provider(
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    public ServiceComponent(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;

        // DoubleCheck makes each provider return one cached instance for the life of this
        // component; the third argument is the id that DependencyFactory receives.
        this.rateService = dagger.internal.DoubleCheck.provider(new DependencyFactory(appComponent, this, 0));
        this.syncService = dagger.internal.DoubleCheck.provider(new DependencyFactory(appComponent, this, 1));
        this.notifierService = dagger.internal.DoubleCheck.provider(new DependencyFactory(appComponent, this, 2));
        this.dataService = dagger.internal.DoubleCheck.provider(new DependencyFactory(appComponent, this, 3));
        this.timerService = dagger.internal.DoubleCheck.provider(new DependencyFactory(appComponent, this, 4));
        // These are aliases, not new providers: dealCalculationService and notifierService return
        // the same cached instance, as do portfolioCalculationService and dataService.
        this.dealCalculationService = this.notifierService;
        this.portfolioCalculationService = this.dataService;
        // Id 5, also cached for this component.
        this.adsController = dagger.internal.DoubleCheck.provider(new DependencyFactory(appComponent, this, 5));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // DoubleCheck makes repeated calls return the same lifecycle object.
        return (ActivityRetainedLifecycle) retainedLifecycle.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call gives a new builder, and every ActivityComponent it builds shares this
        // component and so the same retained providers.
        return new ActivityCBuilder(appComponent, this);
    }

    /**
     * Builds this component for one activity's view-model store, as Hilt's
     * ActivityRetainedComponentManager asks the app component for it.
     */
    public static final class RetainedCBuilder implements ActivityRetainedComponentBuilder {

        /**
         * App-wide parent for every ServiceComponent this builder makes.
         */
        private final AppComponent appComponent;

        private SavedStateHandleHolder savedStateHandleHolder;

        public RetainedCBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // A null holder is rejected at once with NullPointerException.
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // This throws IllegalStateException unless savedStateHandleHolder() was called first.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ServiceComponent(appComponent, savedStateHandleHolder);
        }
    }

    /**
     * Builds the activity component for MainActivity, the one activity that Hilt injects.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {

        private final AppComponent appComponent;

        private final ServiceComponent serviceComponent;

        /**
         * Stored as a plain Activity; its concrete type is checked only at build time.
         */
        private Activity activity;

        public ActivityCBuilder(AppComponent appComponent, ServiceComponent serviceComponent) {
            this.appComponent = appComponent;
            this.serviceComponent = serviceComponent;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // A null activity is rejected at once with NullPointerException.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Because of this cast, build() succeeds only for a Hilt_MainActivity and throws
            // ClassCastException for any other activity.
            return new ActivityComponent(appComponent, serviceComponent, (Hilt_MainActivity) activity);
        }
    }

    /**
     * Builds the view-model component (FeatureComponent) for one view model's SavedStateHandle.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {

        private final AppComponent appComponent;

        private final ServiceComponent serviceComponent;

        private SavedStateHandle savedStateHandle;

        public ViewModelCBuilder(AppComponent appComponent, ServiceComponent serviceComponent) {
            this.appComponent = appComponent;
            this.serviceComponent = serviceComponent;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // A null handle is rejected at once.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // The lifecycle is checked for null but not kept, so the built component does not
            // receive it.
            Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public FeatureComponent build() {
            // savedStateHandle() must be called first, or this throws IllegalStateException.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            // Each build gives a new FeatureComponent with its own handle but the shared retained
            // component, so state per view model stays separate while retained services are
            // common.
            return new FeatureComponent(appComponent, this.serviceComponent, savedStateHandle);
        }
    }
}
