/*
 * Single-method contract that takes an InstallReferrerHandler and returns a Component.
 */
package app.base.contract;

public interface CursorFactory {
    Component openCursor(InstallReferrerHandler query);
}
