/*
 * A PendingFuture with no members of its own, filled in through Completer and FutureAdapter.
 */
package concurrency;

public class ResultFuture extends util.PendingFuture {
}
