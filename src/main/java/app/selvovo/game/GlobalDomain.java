/*
 * Domain constructed with the fixed name GLOBAL.
 */
package app.selvovo.game;

import app.selvovo.com.domain.models.Domain;

public final class GlobalDomain extends Domain {
    public GlobalDomain() {
        super("GLOBAL");
    }
}
