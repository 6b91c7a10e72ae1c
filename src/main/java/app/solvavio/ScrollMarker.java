/*
 * Marker interface that declares no methods.
 */
package app.solvavio;

public interface ScrollMarker {
}
