/*
 * Empty final class; it declares no fields, methods or constructors.
 */
package app.data;

public final class RoomDatabaseModule {
}
