/*
 * Turns a worker input into a reported result object.
 */
package workers;

public interface WorkerOutputHandler {
    Object reportWork(WorkerInput input);
}
