package app.dordevo.dialog;

public final class ContinentAction2 implements ContinentEvent {
   /**
    * Two stateless instances, told apart only by identity.
    */
   public static final ContinentAction2 OPEN = new ContinentAction2();
   public static final ContinentAction2 CLOSE = new ContinentAction2();
}
