/*
 * Empty result type with no state; tests pass new instances to accept.
 */
package camera;

public final class CaptureResult {
}
