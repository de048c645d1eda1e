// Stand-in for the Firebase components runtime (not served by Maven Central): the container that
// hands out the components already built, by class.
package app.component;

public interface ServiceLocator extends ComponentContext {

    <T> T get(Class<T> type);

    <T> T find(Class<T> type);

    /** Every component registered under the type (a set of them). */
    <T> java.util.Set<T> getSetOf(Class<T> type);
}
