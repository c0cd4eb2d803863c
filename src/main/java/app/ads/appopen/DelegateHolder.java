/*
 * Exposes one Component through getDelegate to callers holding this interface.
 */
package app.ads.appopen;

import app.base.contract.Component;

public interface DelegateHolder {
   Component getDelegate();
}
