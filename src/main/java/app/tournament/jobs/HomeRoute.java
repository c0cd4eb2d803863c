/*
 * A Route with no fields. With no shared instance, it is matched by type.
 */
package app.tournament.jobs;

public final class HomeRoute extends Route {
}
