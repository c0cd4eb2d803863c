/*
 * A save request wrapping a file to be saved.
 */
package certificates

import java.io.File

class SaveFileRequest(val file: File): SaveRequest
