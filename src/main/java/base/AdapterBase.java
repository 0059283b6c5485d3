/*
 * Factory step in which each subclass returns the AdapterInterface for the current system.
 */
package base;

import adapters.AdapterInterface;

/**
 * Makes the adapter that suits the running system.
 */
public abstract class AdapterBase {
    public abstract AdapterInterface createAdapter();
}
