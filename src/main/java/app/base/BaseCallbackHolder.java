/*
 * Abstract base that adds nothing to the Completable contract; subclasses supply onComplete.
 */
package app.base;

public abstract class BaseCallbackHolder implements Completable {
}
