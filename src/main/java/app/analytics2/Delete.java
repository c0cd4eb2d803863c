/*
 * A shared Destination named "delete" with 0, with no equality override of its own.
 */
package app.analytics2;

public final class Delete extends Destination {

    public static final Delete delete = new Delete("delete", 0);

    public Delete(String name, int flags) {
        super(name, flags);
    }
}
