/*
 * A closable input whose one method reads into a Buffer, taking and returning a long.
 */
package streams;

public interface Source extends AutoCloseable {
    long read(Buffer buffer, long j);
}
