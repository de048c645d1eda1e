/*
 * Abstract name and version pair that RegistrarInfo formats as name/version.
 */
package app.component;

public abstract class ComponentId {
    public abstract String getName();

    public abstract String getVersion();
}
