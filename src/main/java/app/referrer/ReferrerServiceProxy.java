/*
 * Client-side binder proxy for the install referrer service. requestInstallReferrer writes a
 * Bundle into a Parcel, makes a synchronous transact call and reads the Bundle that comes back.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import codec.InstallFlags;

public final class ReferrerServiceProxy implements ReferrerService, IInterface {
    public final IBinder binder;

    public ReferrerServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Uses the AIDL parcel layout: the interface token, then 1 to mark a non-null Bundle, then the
     * Bundle's contents. Transaction code 1 with flags 0 blocks until the reply arrives.
     * readException rethrows an exception raised on the remote side, and a reply int of 0 yields
     * null. The request parcel is recycled on every path.
     */
    public final Bundle requestInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int flags = InstallFlags.value;
        request.writeInt(1);
        bundle.writeToParcel(request, 0);
        Parcel reply = Parcel.obtain();
        Bundle result;
        try {
            this.binder.transact(1, request, reply, 0);
            reply.readException();
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            result = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
        } catch (RuntimeException | RemoteException e) {
            // On failure the reply is recycled here. On success it is recycled after the result
            // has been read.
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        reply.recycle();
        return result;
    }
}
