/*
 * Holds a volatile closed flag, a bitmap pool adapter, an insertion-ordered map and key set, and a
 * static helper that closes a resource through gRPC's Closeables.
 */
package app.cache2;

import app.chart.BitmapPoolAdapter;

import io.grpc.internal.Closeables;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceCache {
  public volatile boolean closed;
  public final BitmapPoolAdapter cache = new BitmapPoolAdapter(10);
  public final LinkedHashMap entries = new LinkedHashMap<>();
  public final LinkedHashSet keys = new LinkedHashSet<>();

  // Closes the given resource, rethrowing any failure as an unchecked exception.
  public static void closeQuietly(AutoCloseable closeable) {
    // A null resource is simply skipped, so the helper never fails on null input.
    if (closeable != null) {
      try {
        Closeables.close(closeable);
        return;
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }
}
