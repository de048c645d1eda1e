package provider;

/**
 * Supplies one value on request (the event store's wiring: table name, schema version, clocks,
 * store config and database).
 */
public interface Provider {
    Object get();
}
