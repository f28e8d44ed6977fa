/*
 * Marks list types as offering fast indexed access through RandomAccess.
 */
package app.measurement.proto;

import java.util.RandomAccess;

public interface RandomAccessList extends RandomAccess {
}
