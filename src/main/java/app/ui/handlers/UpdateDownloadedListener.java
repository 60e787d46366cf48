/*
 * A Play Core install-state listener for HomeActivity. Once a flexible update finishes
 * downloading, it shows an indefinite Snackbar whose Install action completes the update. A
 * Snackbar needs a parent, so the listener walks up from the activity's content view to find a
 * container and throws IllegalArgumentException when none is found. The Install button is a
 * CloseClickListener of kind 1, which calls completeUpdate on the activity's update manager.
 */
package app.ui.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.softsove.stylishtext.activities.HomeActivity;

public final class UpdateDownloadedListener implements InstallStateUpdatedListener {

    public final HomeActivity activity;

    public UpdateDownloadedListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        // Acts only once the update is downloaded; every other state is ignored.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            // If this view is itself a FrameLayout with the content id, containerFrom returns it
            // on the first pass.
            View content = activity.findViewById(android.R.id.content);
            ViewGroup container = containerFrom(content);
            if (container == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            } else {
                // LENGTH_INDEFINITE keeps the prompt on screen until it is acted on or dismissed,
                // so it never times out.
                final Snackbar snackbar = Snackbar.make(container, "New app is ready!", Snackbar.LENGTH_INDEFINITE);
                CloseClickListener listener = new CloseClickListener(activity);
                snackbar.setAction("Install", listener);
                snackbar.show();
            }
        }
    }

    // Walks up from the view: a CoordinatorLayout or the content FrameLayout wins, otherwise the last FrameLayout seen.
    private static ViewGroup containerFrom(View view) {
        // Stays null if no FrameLayout is met, which makes the caller throw. A null starting view
        // also ends the loop at once with null.
        ViewGroup selected = null;
        do {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }

            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                selected = (ViewGroup) view;
            }

            if (view != null) {
                ViewParent p = view.getParent();
                // A parent that is not a View marks the top of the hierarchy and ends the climb.
                view = p instanceof View ? (View) p : null;
            }
        } while (view != null);
        return selected;
    }

}
