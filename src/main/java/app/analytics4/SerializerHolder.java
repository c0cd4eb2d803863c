/*
 * Holds one PolymorphicClassSerializer, built at class load from CodecFactory and then shared.
 */
package app.analytics4;

import app.shop.CodecFactory;
import app.notify.ConfigLambda;
import analytics5.PolymorphicClassSerializer;

public abstract class SerializerHolder {
    public static final PolymorphicClassSerializer SERIALIZER = CodecFactory.create(new ConfigLambda(21));
}
