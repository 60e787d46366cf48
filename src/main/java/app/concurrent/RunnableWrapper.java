package app.concurrent;

/**
 * Runs the wrapped task on the thread it is handed to.
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable runnable;

    public RunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // Runs on whatever thread calls run(); this class adds no threading of its own.
        this.runnable.run();
    }
}
