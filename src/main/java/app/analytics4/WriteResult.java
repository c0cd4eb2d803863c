/*
 * Base type of write outcomes such as WriteFailed.
 */
package app.analytics4;

public abstract class WriteResult {
}
