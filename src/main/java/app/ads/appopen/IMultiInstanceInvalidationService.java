/*
 * Binder service interface that accepts a client id and the table names it invalidated.
 */
package app.ads.appopen;

import android.os.IInterface;

public interface IMultiInstanceInvalidationService extends IInterface {
   String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

   void broadcastInvalidation(int clientId, String[] tables);
}
