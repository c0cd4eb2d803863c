/*
 * Holds a URL with an int version and a long expiresAt, all final and set only by the constructor.
 */
package app.resources;

import java.net.URL;

public final class UrlEntry {
    public final int version;
    public final URL url;
    public final long expiresAt;

    public UrlEntry(int version, URL url, long expiresAt) {
        this.version = version;
        this.url = url;
        this.expiresAt = expiresAt;
    }
}
