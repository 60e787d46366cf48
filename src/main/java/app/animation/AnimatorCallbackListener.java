/*
 * Forwards animator start and end events to a single AnimationCallback, calling onStart and onEnd;
 * repeat and cancel events fall through to the adapter's empty defaults.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbackListener extends AnimatorListenerAdapter {

    public final AnimationCallback callback;

    public AnimatorCallbackListener(AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.callback.onStart();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.callback.onEnd();
    }
}
