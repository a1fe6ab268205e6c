/*
 * A PendingFuture with no members of its own.
 */
package futures;

public class ChainedFuture extends util.PendingFuture {
}
