/*
 * Base for touch modifiers built with both constructor arguments null.
 */
package app.gesture;

public abstract class NullTargetBehavior extends BaseTouchModifier {
   protected NullTargetBehavior() {
      super(null, null);
   }
}
