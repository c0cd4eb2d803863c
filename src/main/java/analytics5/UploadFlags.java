/*
 * Five public boolean flags, all false until set, shared as mutable state.
 */
package analytics5;

public final class UploadFlags {

    public boolean ready;
    public boolean paused;
    public boolean flushing;
    public boolean throttled;
    public boolean authorized;
}
