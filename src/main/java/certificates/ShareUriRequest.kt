/*
 * A share request carrying the Uri that is to be shared.
 */
package certificates

import android.net.Uri

class ShareUriRequest(val uri: Uri): ShareRequest
