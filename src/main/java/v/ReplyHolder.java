/*
 * Consumer that stores the most recent reply it receives in r.
 */
package v;

import java.util.function.Consumer;

public class ReplyHolder implements Consumer<Object> {
    public Object r;

    public void accept(Object reply) {
        r = reply;
    }
}
