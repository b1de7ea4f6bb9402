package org.example.wof.soccer724;

/**
 * Implementers report readiness; what ready means is left to each.
 */
public interface Checkable {
    public boolean isReady();
}
