/*
 * Resumption state for InstallReferrerProvider.fetchInstallReferrer. On resume it stores the
 * incoming value and calls that method again with itself. A RemoteException from the call passes
 * straight out of invokeSuspend.
 */
package app.service;

import android.os.RemoteException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {

  public Object result;

  public int label;

  public final InstallReferrerProvider provider;

  public ServiceContinuation(InstallReferrerProvider provider, ContinuationImpl $completion) {
    super($completion);
    this.provider = provider;
  }

  @Override
  public final Object invokeSuspend(Object $result) throws RemoteException {
    this.result = $result;
    this.label |= 0x80000000;
    return this.provider.fetchInstallReferrer(this);
  }
}
