/*
 * Host-tournament action asking to show the deals view at a given tab index, with value-based
 * equality.
 */
package tournament;


public final class DealsTab implements ChartActionSell {
    public final int tab;

    public DealsTab(int tab) {
        this.tab = tab;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DealsTab && this.tab == ((DealsTab) obj).tab);
    }

    @Override
    public final int hashCode() {
        // The tab index is the hash, so equal tabs hash alike; DealsTab(1) hashes to 1.
        return this.tab;
    }

    @Override
    public final String toString() {
        return "Deals(tab=" + this.tab + ")";
    }
}
