/*
 * Abstract Binder base for the service side; it declares only a transaction code constant.
 */
package app.referrer;

import android.os.Binder;
import android.os.IInterface;

public abstract class ReferrerServiceStub extends Binder implements ReferrerService, IInterface {
    public static final int TRANSACTION_CODE = 0;
}
