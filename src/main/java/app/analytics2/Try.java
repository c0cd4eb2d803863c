/*
 * Open-deal event with one shared instance for the try action.
 */
package app.analytics2;

public final class Try extends OpenDealAction {

    public static final Try INSTANCE = new Try("try");

    /**
     * Class-only equality: any instance matches, which pairs with the constant hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Try)) return false;
        return true;

    }

    public Try(String action) {
        super(action);
    }

    @Override
    public int hashCode() {
        return 1053275732;
    }

    @Override
    public String toString() {
        return "Try";
    }

}
