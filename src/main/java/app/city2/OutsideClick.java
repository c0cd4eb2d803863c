/*
 * Eight fixed instances stand for the outside screen's taps; the class has no fields and keeps
 * Object's equals, so they differ only by reference.
 */
package app.city2;

public final class OutsideClick implements OutsideAction {
   public static final OutsideClick REAL_ESTATE_ICON = new OutsideClick();
   public static final OutsideClick OPEN_INSIDE = new OutsideClick();
   public static final OutsideClick COINS_BALANCE = new OutsideClick();
   public static final OutsideClick MONEY_BALANCE = new OutsideClick();
   public static final OutsideClick BUY_WITH_MONEY = new OutsideClick();
   public static final OutsideClick BUY_WITH_COINS = new OutsideClick();
   public static final OutsideClick BACK = new OutsideClick();
   public static final OutsideClick RENT_RULES = new OutsideClick();
}
