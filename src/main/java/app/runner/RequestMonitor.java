/*
 * Keeps a ConcurrentHashMap-backed set of result futures that threads can add to concurrently.
 */
package app.runner;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RequestMonitor {
    public final Set<concurrency.ResultFuture> listeners = ConcurrentHashMap.newKeySet();
}
