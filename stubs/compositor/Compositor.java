// Stands in for compositor.Compositor, the GL compositor that draws the clip's frame sources to the
// preview (not in the tree): it keeps the sources and render thread it is given; nothing is drawn.
package compositor;

import glthread.GlThread;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public final class Compositor {
    public GlThread renderThread;
    public Closeable screenSource;
    public final List<Object> frameSources = new ArrayList<>();

    /** The compositor's renderer: ready once its thread runs; waiters are woken on the renderer. */
    public static final class Renderer {
        public final Compositor compositor;
        public boolean ready;

        public Renderer(Compositor compositor) {
            this.compositor = compositor;
        }

        public synchronized void markReady() {
            ready = true;
            notifyAll();
        }
    }
}
