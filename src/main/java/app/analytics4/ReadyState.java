/*
 * Shared singleton StorageState value for the ready case.
 */
package app.analytics4;

public final class ReadyState extends StorageState {
    public static final ReadyState INSTANCE = new ReadyState();
}
