package fallback;

import adapters.AdapterInterface;

/**
 * Adapter for API 34 and up, or an unknown level.
 */
public final class FallbackAdapter implements AdapterInterface {
}
