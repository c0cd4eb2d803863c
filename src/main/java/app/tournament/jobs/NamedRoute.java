/*
 * A Route that carries a String name.
 */
package app.tournament.jobs;

public final class NamedRoute extends Route {
    public final String name;

    public NamedRoute(String name) {
        this.name = name;
    }
}
