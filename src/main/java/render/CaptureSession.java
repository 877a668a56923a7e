/*
 * Session holding only a public closed flag, which close sets and nothing clears.
 */
package render;

public final class CaptureSession {
    public boolean closed;

    public void close() {
        this.closed = true;
    }
}
