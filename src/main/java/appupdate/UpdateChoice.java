/*
 * Three distinct singleton update events; the class has no fields, so only object identity tells
 * them apart.
 */
package appupdate;

public final class UpdateChoice extends ReBoughtEvents {
    public static final UpdateChoice choiceFirst = new UpdateChoice();
    public static final UpdateChoice choiceSecond = new UpdateChoice();
    public static final UpdateChoice choiceThird = new UpdateChoice();
}
