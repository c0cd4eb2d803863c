/*
 * Closeable contract for binding typed values to statement parameters by index.
 */
package app.base.contract;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    /**
     * The value comes first and the index second, the reverse of the other bind methods.
     */
    void bindDouble(double value, int index);

    void bindNull(int index);

    void bindString(int index, String value);

}
