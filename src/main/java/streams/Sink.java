/*
 * A destination that can be flushed and closed; it declares no methods of its own.
 */
package streams;

import java.io.Flushable;

public interface Sink extends AutoCloseable, Flushable {
}
