package app.investing;

/**
 * UserAction with two shared instances, Primary and Secondary. Since equals is not overridden,
 * they are told apart by identity.
 */
public final class StateChoice implements UserAction {
    public static final StateChoice Primary = new StateChoice();
    public static final StateChoice Secondary = new StateChoice();
}
