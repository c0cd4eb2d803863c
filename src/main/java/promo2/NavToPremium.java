/*
 * A singleton event that ChestLoader sends to ask for premium navigation. equals accepts any
 * NavToPremium and the hash is a fixed constant, so all instances compare and hash alike.
 */
package promo2;

public final class NavToPremium implements CountdownFormatter {
   public static final NavToPremium INSTANCE = new NavToPremium();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof NavToPremium)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 1515887591;
   }

   @Override
   public final String toString() {
      return "NavToPremium";
   }
}
