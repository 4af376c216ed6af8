/*
 * Empty marker interface, used as the return type of LoginTileSmallModel's setters.
 */
package app.core;

public interface ModelMarker {

}
