package app.core;

/**
 * Abstract and memberless; subclasses must implement every inherited interface method.
 */
public abstract class BaseRepository implements j.a.a.c.b.d_2.b, j.a.b.a {
}
