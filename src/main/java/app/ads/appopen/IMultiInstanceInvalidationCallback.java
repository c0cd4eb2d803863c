/*
 * Binder callback interface that receives an array of table names to invalidate.
 */
package app.ads.appopen;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {
   /**
    * Replacing each '$' with '.' yields the dotted Room interface name used as the Binder
    * descriptor.
    */
   String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

   void onInvalidation(String[] tables) throws RemoteException;
}
