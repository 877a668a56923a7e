/*
 * Empty frame type with no state; the kind-zero test passes one to accept.
 */
package camera;

public final class FrameInfo {
}
