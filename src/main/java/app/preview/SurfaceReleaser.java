/*
 * When a result arrives, tears down preview resources in one of two ways, chosen by kind. Kind 0
 * releases a Surface and its SurfaceTexture; any other kind closes a capture session and detaches
 * its surface from a shared output. target and resource are cast according to kind, so the
 * constructor's arguments must match the chosen kind or a ClassCastException is thrown.
 */
package app.preview;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import callback.ResultCallback;
import camera.CaptureResult;
import camera.FrameInfo;
import render.CaptureSession;
import render.SurfaceOutput;
import render.SurfaceRegistry;

public final class SurfaceReleaser implements ResultCallback {
    public final Object resource;
    public final int kind;
    public final Object target;

    public SurfaceReleaser(int kind, Object target, Object resource) {
        this.kind = kind;
        this.target = target;
        this.resource = resource;
    }

    @Override
    public final void accept(Object value) {
        // Only kind 0 takes the texture branch; every other value, including negatives, falls to
        // default.
        switch (this.kind) {
            case 0:
                // Free the surface together with its backing texture.
                Surface previewSurface = (Surface) this.target;
                SurfaceTexture deferredSurfaceTexture = (SurfaceTexture) resource;
                FrameInfo frameInfo = (FrameInfo) value;
                previewSurface.release();
                deferredSurfaceTexture.release();
                return;
            default:
                // Close the session and drop its registered surface from the output.
                SurfaceRegistry surfaceRegistry = (SurfaceRegistry) this.target;
                CaptureSession session = (CaptureSession) resource;
                CaptureResult captureResult = (CaptureResult) value;
                session.close();
                // remove returns null when the session was never registered or was already
                // removed, so a repeated callback closes the session again but leaves the output
                // untouched.
                Surface surface = surfaceRegistry.surfaces.remove(session);
                if (surface != null) {
                    SurfaceOutput surfaceOutput = surfaceRegistry.output;
                    surfaceOutput.ensureReady(true);
                    surfaceOutput.ensureThread();
                    surfaceOutput.removeSurface(surface, true);
                }
                return;
        }
    }
}
