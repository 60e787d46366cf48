/*
 * A Volley error listener that discards every error; one shared static instance serves all
 * callers.
 */
package app.ui.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpCallback implements Response.ErrorListener {
    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
