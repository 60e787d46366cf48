package app.animation;

/**
 * Receives the start and end of an animation from AnimatorCallbackListener.
 */
public interface AnimationCallback {
    void onStart();

    /**
     * Called once the animation has finished. SplashActivity starts its timer from here.
     */
    void onEnd();
}
