package app.tasks2;

/**
 * The outcome of a finished task, handed to OnResultListener.
 */
public abstract class TaskResult<T> {
}
