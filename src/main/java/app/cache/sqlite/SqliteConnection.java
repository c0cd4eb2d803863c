/*
 * Open database connection that reports whether it is still open and prepares SQL statements; it
 * is closed through AutoCloseable.
 */
package app.cache.sqlite;

public interface SqliteConnection extends AutoCloseable {

    boolean isOpen();

    SqliteStatement prepare(String sql);
}
