/*
 * Consumer that keeps the last reply it was given in r, replacing any earlier one.
 */
package defaults;

import java.util.function.Consumer;

public class DefaultHandler implements Consumer<Object> {
    public Object r;

    public void accept(Object reply) {
        r = reply;
    }
}
