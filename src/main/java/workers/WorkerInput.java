/*
 * Immutable string payload given to a worker output handler.
 */
package workers;

public class WorkerInput {
    public final String data;

    public WorkerInput(String data) {
        this.data = data;
    }
}
