/*
 * A Route that carries a String of text.
 */
package app.tournament.jobs;

public final class StringRoute extends Route {
    public final String text;

    public StringRoute(String text) {
        this.text = text;
    }
}
