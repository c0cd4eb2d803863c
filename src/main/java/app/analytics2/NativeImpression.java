/*
 * Declares the native_impression user attribute with flags 2 and an IncrementNumValue of 1 as its
 * value, held in a shared INSTANCE.
 */
package app.analytics2;


public final class NativeImpression extends UserAttribute {
    public static final NativeImpression INSTANCE = new NativeImpression(2, "native_impression", new IncrementNumValue(1));

    public NativeImpression(int flags, Object key, Object value) {
        super(flags, key, value);
    }
}
