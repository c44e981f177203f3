// Stand-in for the game's NonNullList: a fixed-size list filled with a default; clear refills it.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;

public final class NonNullList<E> extends AbstractList<E> {
    private final Object[] items;
    private final E fill;

    private NonNullList(Object[] items, E fill) {
        this.items = items;
        this.fill = fill;
    }

    public static <E> NonNullList<E> m_122780_(int size, E fill) {
        Object[] items = new Object[size];
        Arrays.fill(items, fill);
        return new NonNullList<>(items, fill);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    /**
     * Accepts null here; the game's NonNullList rejects a null value in set.
     */
    @Override
    @SuppressWarnings("unchecked")
    public E set(int index, E value) {
        E old = (E) items[index];
        items[index] = value;
        return old;
    }

    @Override
    public void clear() {
        Arrays.fill(items, fill);
    }

    @Override
    public int size() {
        return items.length;
    }
}
