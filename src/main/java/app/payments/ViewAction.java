package app.payments;

/**
 * Three stateless singletons, told apart only by reference.
 */
public final class ViewAction implements DordeVoInput {
	public static final ViewAction first = new ViewAction();
	public static final ViewAction second = new ViewAction();
	public static final ViewAction third = new ViewAction();
}
