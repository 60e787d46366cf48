package app.ui.handlers;

import d2.p_2;
import d2.t_2;

/**
 * Shared stateless instance; the reported error is dropped and nothing is retried.
 */
public final class NoOpCallback implements p_2.a_2 {
    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public final void b(t_2 error) {
    }
}
