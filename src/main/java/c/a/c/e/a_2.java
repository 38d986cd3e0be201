/*
 * Checked exception with a message and optionally a wrapped cause.
 */
package c.a.c.e;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }

    public a_2(String message, Exception cause) {
        super(message, cause);
    }
}
