package app.ui.handlers;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.play.core.install.InstallState;
import com.softsove.stylishtext.activities.HomeActivity;
import com.stylish.text.fonts.stylishtext.R;

/**
 * Reacts to install-state updates by showing a snackbar with an "Install" action.
 */
public final class UpdateDownloadedListener implements s5.a_2 {

    public final HomeActivity activity;

    public UpdateDownloadedListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void a(Object obj) {
        HomeActivity home = activity;
        InstallState installState = (InstallState) obj;

        // Acts only when the status code is 11; every other state is ignored.
        if (installState.c() == 11) {
            View content = home.findViewById(android.R.id.content);
            ViewGroup container = containerFrom(content);
            if (container == null) {
                // containerFrom returns null only when no FrameLayout or CoordinatorLayout lies on
                // the path to the root.
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            } else {
                Context ctx = container.getContext();
                LayoutInflater inflater = LayoutInflater.from(ctx);

                TypedArray attrs = ctx.obtainStyledAttributes(Snackbar.s);
                // Both theme attributes must resolve for the mtrl layout; if either is missing, it
                // falls back to the design layout.
                boolean materialLayout =
                        attrs.getResourceId(0, -1) != -1 && attrs.getResourceId(1, -1) != -1;
                // Recycled as soon as both values are read; the TypedArray must not be used after
                // this.
                attrs.recycle();

                SnackbarContentLayout content2 =
                        (SnackbarContentLayout)
                                inflater.inflate(
                                        materialLayout ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include,
                                        container,
                                        false);
                final Snackbar snackbar = new Snackbar(ctx, container, content2, content2);
                ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText("New app is ready!");
                snackbar.e = -2;
                CloseClickListener listener = new CloseClickListener(home);
                TextView actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
                // The literal is never empty, so only the else branch runs and the action is
                // always shown.
                if (TextUtils.isEmpty("Install")) {
                    // 8 is View.GONE; the listener is cleared as well.
                    actionView.setVisibility(8);
                    actionView.setOnClickListener(null);
                    snackbar.r = false;
                } else {
                    snackbar.r = true;
                    // 0 is View.VISIBLE.
                    actionView.setVisibility(0);
                    actionView.setText("Install");
                    actionView.setOnClickListener(new f5.g_2(snackbar, listener));
                }

                SnackbarManager instance = SnackbarManager.b();
                int duration = snackbar.i();
                SnackbarManager.Callback callback = snackbar.m;
                // Reads and changes the manager's records under its lock, so concurrent show and
                // dismiss calls see one consistent state.
                synchronized (instance.a) {
                    // If the callback matches record c, that record takes the new duration and its
                    // queued messages are removed before it is handled again.
                    if (instance.c(callback)) {
                        SnackbarManager.SnackbarRecord currentRecord = instance.c;
                        currentRecord.b = duration;
                        instance.b.removeCallbacksAndMessages(currentRecord);
                        instance.g(instance.c);
                    } else {
                        // Otherwise record d is reused with the new duration or replaced by a new
                        // one. Record c is dropped when it is null or a(c, 4) returns false.
                        if (instance.d(callback)) {
                            instance.d.b = duration;
                        } else {
                            instance.d = new SnackbarManager.SnackbarRecord(duration, callback);
                        }
                        SnackbarManager.SnackbarRecord shownRecord = instance.c;
                        if (shownRecord == null || !instance.a(shownRecord, 4)) {
                            instance.c = null;
                            instance.h();
                        }
                    }
                }
            }
        }
    }

    // Walks up from the view: a CoordinatorLayout or the content FrameLayout wins, otherwise the last FrameLayout seen.
    private static ViewGroup containerFrom(View view) {
        // Holds the nearest FrameLayout found so far; a later match higher up replaces it.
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
                view = p instanceof View ? (View) p : null;
            }
        } while (view != null);
        return selected;
    }

}
