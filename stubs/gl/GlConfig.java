// Stands in for gl.GlConfig, the GL compositor's EGL configuration (not in the tree): no settings
// are needed, as nothing is drawn here.
package gl;

public final class GlConfig {
}
