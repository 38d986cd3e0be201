/*
 * Declares a final class with no members of its own that implements b_2.b_3.
 */
package c.a.c.h;

import c.a.c.b_2;

public final class a_2 implements b_2.b_3 {}
