/*
 * Robolectric tests for SurfaceReleaser's two kinds: kind 0 must leave its given surface invalid,
 * and kind 1 must close the session, invalidate the registered surface and empty the output list.
 */
package app.preview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import camera.CaptureResult;
import camera.FrameInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import render.CaptureSession;
import render.SurfaceRegistry;

@RunWith(RobolectricTestRunner.class)
public class SurfaceReleaserTest {
    @Test
    public void kindZeroReleasesSurface() {
        SurfaceTexture texture = new SurfaceTexture(0);
        Surface surface = new Surface(texture);
        new SurfaceReleaser(0, surface, texture).accept(new FrameInfo());
        assertFalse(surface.isValid());
    }

    @Test
    public void otherKindClosesSessionAndRemovesSurface() {
        Surface surface = new Surface(new SurfaceTexture(0));
        SurfaceRegistry registry = new SurfaceRegistry();
        CaptureSession session = new CaptureSession();
        // The surface goes into both the map and the output list, so the final checks can see it
        // taken out of the list.
        registry.surfaces.put(session, surface);
        registry.output.surfaces.add(surface);
        SurfaceReleaser releaser = new SurfaceReleaser(1, registry, session);
        releaser.accept(new CaptureResult());
        // The second accept on the same releaser must finish without throwing, or the assertions
        // below are never reached.
        releaser.accept(new CaptureResult());
        assertTrue(session.closed);
        assertFalse(surface.isValid());
        assertTrue(registry.output.surfaces.isEmpty());
    }
}
