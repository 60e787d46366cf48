/*
 * Creates threads from the platform default factory, wraps each runnable in RunnableWrapper, and
 * names each thread with the base name plus a bracketed sequence number. For base "worker",
 * successive threads are named worker[0], worker[1], and so on.
 */
package app.threads;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.concurrent.RunnableWrapper;

public class CountingThreadFactory implements ThreadFactory {
    public final AtomicInteger counter = new AtomicInteger();
    public final ThreadFactory factory = Executors.defaultThreadFactory();
    public final String name;

    public CountingThreadFactory(@RecentlyNonNull String str) {
        this.name = str;
    }

    @Override
    @RecentlyNonNull
    public final Thread newThread(@RecentlyNonNull Runnable runnable) {
        Thread newThread = this.factory.newThread(new RunnableWrapper(runnable));
        String str = this.name;
        // getAndIncrement is atomic, so concurrent calls get distinct numbers; past
        // Integer.MAX_VALUE the counter wraps to negative values.
        int number = this.counter.getAndIncrement();
        int length = str.length();
        // Thirteen extra chars cover the two brackets plus up to eleven for an int such as
        // -2147483648.
        StringBuilder sb = new StringBuilder(length + 13);
        sb.append(str);
        sb.append("[");
        sb.append(number);
        sb.append("]");
        newThread.setName(sb.toString());
        return newThread;
    }
}
