package app.chest;

/**
 * The four actions are shared singletons and are compared by identity.
 */
public final class ChestAction implements ChestUiAction {
    public static final ChestAction ONE = new ChestAction();
    public static final ChestAction TWO = new ChestAction();
    public static final ChestAction THREE = new ChestAction();
    public static final ChestAction FOUR = new ChestAction();
}
