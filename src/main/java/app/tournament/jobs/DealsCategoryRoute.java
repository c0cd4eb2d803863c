/*
 * A Route that carries a deal category together with the filter to apply to it. Both fields are
 * final and set only in the constructor.
 */
package app.tournament.jobs;

import app.selvovo.com.domain.models.DealCategory;
import app.selvovo.com.domain.models.DealsFilter;

public final class DealsCategoryRoute extends Route {
    public final DealCategory category;
    public final DealsFilter filter;

    public DealsCategoryRoute(DealCategory dealCategory, DealsFilter dealsFilter) {
        this.category = dealCategory;
        this.filter = dealsFilter;
    }
}
