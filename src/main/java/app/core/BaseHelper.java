package app.core;

/**
 * Being an AppInitializer, it receives the application through initialize.
 */
public abstract class BaseHelper implements AppInitializer, j.a.a.c.c.c.a, j.a.b.a {
}
