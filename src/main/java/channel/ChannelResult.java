/*
 * Subtype of results.ResultSink that adds no methods of its own.
 */
package channel;

public interface ChannelResult extends results.ResultSink {
}
