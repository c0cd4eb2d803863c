/*
 * Declares the native_request user attribute with flags 2 and an IncrementNumValue of 1 as its
 * value, held in a shared INSTANCE.
 */
package app.analytics2;


public final class NativeRequest extends UserAttribute {
    public static final NativeRequest INSTANCE = new NativeRequest(2, "native_request", new IncrementNumValue(1));

    public NativeRequest(int flags, Object key, Object value) {
        super(flags, key, value);
    }
}
