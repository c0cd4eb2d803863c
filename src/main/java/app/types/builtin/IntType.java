/*
 * Shared Int type named "Int", built on SimpleType with the renderer from IntRenderers.
 */
package app.types.builtin;

import kotlin.jvm.functions.Function1;

public final class IntType extends SimpleType {
    public static final IntType INSTANCE = new IntType("Int", IntRenderers.render);

    public IntType(String name, Function1 renderer) {
        super(name, renderer);
    }
}
