/*
 * Empty class with no fields or methods; it holds no state.
 */
package app.marker;

public class UnusedMarkerA {
}
