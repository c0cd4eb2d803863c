/*
 * A modifier node that takes rotary input and holds a settable one-argument callback named
 * onRotaryScroll.
 */
package app.input;

import kotlin.jvm.functions.Function1;

import modifier.ModifierNode;

import rotary.RotaryInputNode;

public final class RotaryScrollHandler extends ModifierNode implements RotaryInputNode {
    public Function1 onRotaryScroll;
}
