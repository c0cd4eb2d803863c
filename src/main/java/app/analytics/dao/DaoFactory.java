/*
 * Lazily builds a data-access object over the database it was given: invoke() picks the type from
 * the constructor's index and returns a new instance on every call, so one factory class serves
 * three object types.
 */
package app.analytics.dao;

import com.eduscope.internal.storage.AnalyticsDatabase_Impl;

import kotlin.jvm.functions.Function0;

import app.analytics4.AnalyticsRepository;
import app.analytics4.EventDao;
import app.analytics4.ExternalIdStore;

public final class DaoFactory implements Function0 {
    public final int index;
    public final AnalyticsDatabase_Impl database;

    public DaoFactory(AnalyticsDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 and 1 select the first two types; any other index, negative ones included, falls
        // through to ExternalIdStore.
        switch (this.index) {
            case 0:
                return new EventDao(this.database);
            case 1:
                return new AnalyticsRepository(this.database);
            default:
                return new ExternalIdStore(this.database);
        }
    }
}
