package app.bralerex.ui;

import app.action.ActionRequest;
import app.callback.ActionHandler;
import app.callback.CallbackResult;

public class HomeCallback
        extends ActionHandler  {
    public final HomeFragment owner;

    public HomeCallback( HomeFragment owner) {
        this.owner = owner;
    }

    /**
     * Requests need no handling here; only responses are processed.
     */
    @Override
    public void onRequest(ActionRequest action) {
    }

    @Override
    public void onResponse(Object result) {

        ((CallbackResult) result).onResult(owner.i0());
    }


}
