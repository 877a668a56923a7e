/*
 * Pairs a session-to-surface map with one SurfaceOutput built on the same thread.
 */
package render;

import android.view.Surface;
import java.util.HashMap;

public final class SurfaceRegistry {
    public final HashMap<CaptureSession, Surface> surfaces = new HashMap<>();
    public final SurfaceOutput output = new SurfaceOutput();
}
