/*
 * Abstract base combining the Completable base with Dismissable; concrete subclasses implement
 * onComplete and dismiss.
 */
package app.base;

public abstract class BaseCompletable extends BaseCallbackHolder implements Dismissable {
}
