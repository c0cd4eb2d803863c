package app.chest;

/**
 * The two modes are shared singletons and are compared by identity.
 */
public final class ChestMode implements ChestEvent, ChestAction2 {
    public static final ChestMode ONE = new ChestMode();
    public static final ChestMode TWO = new ChestMode();
}
