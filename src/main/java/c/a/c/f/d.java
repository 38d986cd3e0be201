/*
 * Contract for subscribing a handler to an event type, optionally delivering events through a
 * given executor.
 */
package c.a.c.f;

import com.google.firebase.events.EventHandler;

import java.util.concurrent.Executor;

public interface d {
    <T> void a(Class<T> event, EventHandler<? super T> handler);

    <T> void a(Class<T> event, Executor executor, EventHandler<? super T> handler);
}
