package app.model;

import g.k.h.e;

/**
 * Pairs a key with its index; both fields are fixed once constructed.
 */
public final class Item implements e {
    public final Item.Key key;
    public final int index;

    public Item(Item.Key key, int index) {
        this.key = key;
        this.index = index;
    }

    public interface Key {
    }
}
