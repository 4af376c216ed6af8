package app.core;

import app.main.MainActivityComponent;

/**
 * Abstract and memberless; subclasses must implement every listed interface.
 */
public abstract class BaseComponent implements MainActivityComponent, j.a.a.c.b.a, j.a.a.c.c.f_2.a, j.a.b.a {
}
