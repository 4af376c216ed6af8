/*
 * Holds an immutable pairing of a key with an integer index.
 */
package app.model;

public final class Item {
    public final Item.Key key;
    public final int index;

    public Item(Item.Key key, int index) {
        this.key = key;
        this.index = index;
    }

    public interface Key {
    }
}
