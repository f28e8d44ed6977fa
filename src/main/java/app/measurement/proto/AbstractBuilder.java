package app.measurement.proto;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractBuilder<M extends GeneratedMessage<M, B>, B extends AbstractBuilder<M, B>> {
    protected M message;
    /** Set when build() has handed out the message; the next change must work on a copy. */
    protected boolean isBuilt;

    protected AbstractBuilder(final M defaultInstance) {
        // Operation 4 (NEW_MUTABLE_INSTANCE) gives a fresh message, so the default instance itself
        // is never changed.
        this.message = (M) defaultInstance.dispatch(GeneratedMessage.NEW_MUTABLE_INSTANCE, null, null);
    }

    /** Freezes the repeated fields of the message and hands it out. */
    public final M build() {
        if (!this.isBuilt) {
            // Only fields declared on the message's own class are seen, not those of its
            // superclasses.
            for (final Field field : this.instanceFields()) {
                if (this.read(field) instanceof MutableList<?> list) {
                    list.makeImmutable();
                }
            }
            // Later calls return the same message without walking its fields again.
            this.isBuilt = true;
        }
        return this.message;
    }

    /** Replaces the message with a field by field copy; frozen lists are shared until changed. */
    protected final void copyMessage() {
        final M copy = (M) this.message.dispatch(GeneratedMessage.NEW_MUTABLE_INSTANCE, null, null);
        try {
            for (final Field field : this.instanceFields()) {
                // A shallow copy, so lists and other objects are shared with the built message.
                field.set(copy, this.read(field));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        this.message = copy;
    }

    private Object read(final Field field) {
        try {
            return field.get(this.message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<Field> instanceFields() {
        final List<Field> fields = new ArrayList<>();
        for (final Field field : this.message.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                // Needed to read and write private fields through reflection.
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
