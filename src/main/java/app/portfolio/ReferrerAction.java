/*
 * Two command values with no fields, DEFAULT and CONFIRM, told apart only by object identity.
 */
package app.portfolio;

public final class ReferrerAction implements ReferrerCommand {
    public static final ReferrerAction DEFAULT = new ReferrerAction();
    public static final ReferrerAction CONFIRM = new ReferrerAction();
}
