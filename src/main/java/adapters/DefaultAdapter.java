package adapters;

/**
 * Adapter for API levels below 34.
 */
public final class DefaultAdapter implements AdapterInterface {
}
