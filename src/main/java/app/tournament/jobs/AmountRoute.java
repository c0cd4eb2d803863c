/*
 * A Route that carries a double amount.
 */
package app.tournament.jobs;

public final class AmountRoute extends Route {
    public final double amount;

    public AmountRoute(double amount) {
        this.amount = amount;
    }
}
