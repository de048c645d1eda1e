// Stand-in for the Firebase components runtime (not served by Maven Central): builds one
// component from the components of its context.
package app.component;

public interface ComponentFactory {

    Object create(ComponentContext context);
}
