package app.di;

import app.chart.AppHelpers;

/**
 * Service-level component holding five providers. They differ only in the index, 0 to 4, passed to
 * DependencyFactory.
 */
public final class ServiceComponent implements lq.a_2, lq.e_2, nq.a_2 {

    public final ServiceComponent selfRef = this;

    public final AppComponent appComponent;

    public final oq.c_2 rateService;

    public final oq.c_2 syncService;

    public final oq.c_2 notifierService;

    public final oq.c_2 dataService;

    public final oq.c_2 timerService;

    public ServiceComponent(AppComponent appComponent, AppHelpers appHelpers) {
        this.appComponent = appComponent;

        // Each factory gets this component while the constructor is still running, so only the
        // fields assigned above are set at that point.
        this.rateService = oq.a_2.a(new DependencyFactory(appComponent, this, 0));
        this.syncService = oq.a_2.a(new DependencyFactory(appComponent, this, 1));
        this.notifierService = oq.a_2.a(new DependencyFactory(appComponent, this, 2));
        this.dataService = oq.a_2.a(new DependencyFactory(appComponent, this, 3));
        this.timerService = oq.a_2.a(new DependencyFactory(appComponent, this, 4));
    }
}
