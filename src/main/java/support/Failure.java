/*
 * Holds a Throwable as a plain value whose toString is the cause's; cause must be non-null.
 */
package support;

public final class Failure {
    public final Throwable cause;

    public Failure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return cause.toString();
    }
}
