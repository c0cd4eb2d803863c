package app.di;

import app.chart.AppHelpers;

/**
 * Service-level component holding five providers. They differ only in the index, 0 to 4, passed to
 * DependencyFactory.
 */
public final class ServiceComponent implements lq.a_2, lq.e_2, nq.a_2 {

    public final ServiceComponent selfRef = this;

    public final AppComponent appComponent;

    public final dagger.internal.Provider rateService;

    public final dagger.internal.Provider syncService;

    public final dagger.internal.Provider notifierService;

    public final dagger.internal.Provider dataService;

    public final dagger.internal.Provider timerService;

    public ServiceComponent(AppComponent appComponent, AppHelpers appHelpers) {
        this.appComponent = appComponent;

        // Each factory gets this component while the constructor is still running, so only the
        // fields assigned above are set at that point.
        this.rateService = dagger.internal.DoubleCheck.provider(new DependencyFactory(appComponent, this, 0));
        this.syncService = dagger.internal.DoubleCheck.provider(new DependencyFactory(appComponent, this, 1));
        this.notifierService = dagger.internal.DoubleCheck.provider(new DependencyFactory(appComponent, this, 2));
        this.dataService = dagger.internal.DoubleCheck.provider(new DependencyFactory(appComponent, this, 3));
        this.timerService = dagger.internal.DoubleCheck.provider(new DependencyFactory(appComponent, this, 4));
    }
}
