/*
 * An empty interface nesting one empty interface, b_3; neither demands any methods.
 */
package c.a.c;

/**
 * Declares no members; c.a.c.h.a_2 implements its nested b_3.
 */
public interface b_2 {
    interface b_3 {}
}
