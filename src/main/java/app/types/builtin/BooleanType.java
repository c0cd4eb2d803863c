/*
 * Shared Boolean type named "Boolean", built on SimpleType with the renderer from
 * BooleanRenderers.
 */
package app.types.builtin;

import kotlin.jvm.functions.Function1;

public final class BooleanType extends SimpleType {
    public static final BooleanType INSTANCE = new BooleanType("Boolean", BooleanRenderers.render);

    public BooleanType(String name, Function1 renderer) {
        super(name, renderer);
    }
}
