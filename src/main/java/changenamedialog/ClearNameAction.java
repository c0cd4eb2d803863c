/*
 * Stateless ReBoughtEvents action, shared through the single INSTANCE field.
 */
package changenamedialog;

public final class ClearNameAction implements ReBoughtEvents {
    public static final ClearNameAction INSTANCE = new ClearNameAction();
}
