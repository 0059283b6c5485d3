package adapters;

/**
 * An adapter AdapterFactory can hand out.
 */
public interface AdapterInterface {
}
