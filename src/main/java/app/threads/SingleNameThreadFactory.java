/*
 * Creates threads from the platform default factory, wraps each runnable in RunnableWrapper, and
 * gives every thread the same fixed name, so the names do not tell threads apart.
 */
package app.threads;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.concurrent.RunnableWrapper;

public class SingleNameThreadFactory implements ThreadFactory {
    public final ThreadFactory factory = Executors.defaultThreadFactory();
    public final String name;

    public SingleNameThreadFactory(@RecentlyNonNull String str) {
        // A null name is rejected at construction, not when the first thread is created.
        Preconditions.checkNotNull(str, "Name must not be null");
        this.name = str;
    }

    @Override
    @RecentlyNonNull
    public final Thread newThread(@RecentlyNonNull Runnable runnable) {
        Thread newThread = this.factory.newThread(new RunnableWrapper(runnable));
        // No counter is appended, unlike CountingThreadFactory.
        newThread.setName(this.name);
        return newThread;
    }
}
