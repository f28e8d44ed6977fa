package app.measurement.proto;

/**
 * Works on a list field of a message, found by its field offset.
 */
public abstract class ListFieldSchema {
    public abstract void makeImmutable(Object message, long offset);

    /**
     * Merges the source list into the destination one, both found by offset.
     */
    public abstract <E> void mergeList(Object destMessage, Object sourceMessage, long offset);
}
