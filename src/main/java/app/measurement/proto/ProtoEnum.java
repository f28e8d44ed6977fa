package app.measurement.proto;

/**
 * A protocol enum value; its name is used in error messages.
 */
public interface ProtoEnum {
    /**
     * An enum that implements this gets name() from Enum itself.
     */
    String name();
}
