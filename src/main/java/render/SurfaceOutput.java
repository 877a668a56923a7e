/*
 * Keeps a surface list tied to the thread that built it, with guards that throw
 * IllegalStateException and a removal that can release.
 */
package render;

import android.view.Surface;
import java.util.ArrayList;
import java.util.List;

public final class SurfaceOutput {
    public final List<Surface> surfaces = new ArrayList<>();
    private final Thread thread = Thread.currentThread();

    /**
     * With ready true, an empty list throws; with ready false, a non-empty list throws.
     */
    public void ensureReady(boolean ready) {
        if (this.surfaces.isEmpty() == ready) {
            throw new IllegalStateException();
        }
    }

    public void ensureThread() {
        if (Thread.currentThread() != this.thread) {
            throw new IllegalStateException();
        }
    }

    public void removeSurface(Surface surface, boolean release) {
        // A surface that is not in the list is neither removed nor released.
        if (this.surfaces.remove(surface) && release) {
            surface.release();
        }
    }
}
