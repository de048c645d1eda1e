/*
 * Unit of work that MessageDispatchQueue runs on the main thread through execute.
 */
package app.download2;

public interface PendingTask {
    void execute();
}
