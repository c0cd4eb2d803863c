/*
 * Stateless singleton action sent to the roulette view model. Equality is by type, so every
 * ReSpinAction equals INSTANCE and shares a fixed hash code.
 */
package ads;

public final class ReSpinAction implements DealsTabDirections {
    public static final ReSpinAction INSTANCE;

    static {
        ReSpinAction reSpinAction = new ReSpinAction();
        INSTANCE = reSpinAction;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof ReSpinAction;
    }

    @Override
    public final int hashCode() {
        return 622614851;
    }

    @Override
    public final String toString() {
        return "ReSpin";
    }
}
