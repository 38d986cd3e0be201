package c.a.c.f;

import java.util.concurrent.Executor;

/**
 * Handlers must accept the event class or a supertype; one overload also takes an Executor.
 */
public interface d {
    <T> void a(Class<T> event, b_2<? super T> handler);

    <T> void a(Class<T> event, Executor executor, b_2<? super T> handler);
}
