/*
 * A callback interface whose one method receives a DatabaseWrapper.
 */
package app.events;

import app.base.contract.DatabaseWrapper;

public interface ResultConsumer {
    void accept(DatabaseWrapper contract);
}
