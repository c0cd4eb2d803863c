/*
 * A save request holding the name of a file to delete.
 */
package certificates

class DeleteFileRequest(val filename: String): SaveRequest
