package c.a.c.f;

/**
 * Handler of events of type T, as d registers it. Declares no members.
 */
public interface b_2<T> {}
