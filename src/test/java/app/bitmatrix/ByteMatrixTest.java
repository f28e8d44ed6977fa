/*
 * Checks ByteMatrix.toString: one line per row, 0 and 1 printed as " 0" and " 1", unset cells as
 * 0, and the value 200 as two blanks.
 */
package app.bitmatrix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteMatrixTest {

    @Test
    public void toStringPrintsRowsOfZerosOnesAndBlanks() {
        ByteMatrix matrix = new ByteMatrix(3, 2);
        matrix.set(0, 0, 1);
        matrix.setFlag(1, 1, true);
        matrix.set(2, 0, 200);

        assertEquals(" 1 0  \n 0 1 0\n", matrix.toString());
    }
}
