/*
 * A Route that carries a single int index.
 */
package app.tournament.jobs;

public final class IdRoute extends Route {
    public final int index;

    public IdRoute(int index) {
        this.index = index;
    }
}
