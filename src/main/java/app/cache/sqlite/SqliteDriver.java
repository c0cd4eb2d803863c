package app.cache.sqlite;

/**
 * Factory for connections opened by path, with isAvailable reporting whether the driver can be
 * used.
 */
public interface SqliteDriver {

    boolean isAvailable();

    SqliteConnection open(String path);
}
