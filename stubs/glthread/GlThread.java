// Stands in for glthread.GlThread, the compositor's GL render loop (not in the tree): the thread
// makes its renderer ready, then waits until exit is signalled; no frames are rendered.
package glthread;

import compositor.Compositor;
import gl.GlConfig;

public final class GlThread extends Thread {
    /** Set under its own lock, then notified, when the thread is to end. */
    public static final class ExitSignal {
        public boolean signaled;
    }

    public final Compositor.Renderer renderer;
    public final ExitSignal exitSignal = new ExitSignal();
    public final long initialFrameTimeNanos = System.nanoTime();
    public volatile boolean exitRequested;
    public int targetFrameRate;
    public int maxFrameRate;
    public long lastFrameTimeNanos;
    public long startTimeNanos;

    public GlThread(Compositor.Renderer renderer, GlConfig config) {
        super("GlThread");
        this.renderer = renderer;
        setDaemon(true);
    }

    @Override
    public void run() {
        renderer.markReady();
        synchronized (exitSignal) {
            while (!exitSignal.signaled) {
                try {
                    exitSignal.wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
