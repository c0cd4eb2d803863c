/*
 * Callback pair receiving either a JSON array result or a Volley error.
 */
package app.selvovo.com;

import com.android.volley.VolleyError;

import org.json.JSONArray;

public interface VolleyCallback {

    void onSuccess(JSONArray response);

    void onError(VolleyError error);
}
