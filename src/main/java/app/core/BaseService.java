package app.core;

/**
 * Abstract and memberless; subclasses must implement every listed interface.
 */
public abstract class BaseService implements j.a.a.b.a, j.a.a.c.c.a.a_2, j.a.a.c.c.c.c_2, j.a.b.a {
}
