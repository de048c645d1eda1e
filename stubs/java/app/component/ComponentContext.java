// Stand-in for the Firebase components runtime (not served by Maven Central): what a component
// factory is handed when the runtime builds a component.
package app.component;

public interface ComponentContext {
}
