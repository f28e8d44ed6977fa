/*
 * Tests StringHelper's checked list access and view-state text; Field names the list in error
 * messages.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.measurement.proto.ProtoEnum;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {
    enum Field implements ProtoEnum { IDS }

    @Test
    public void getCheckedChecksTheIndexThenReturnsThePosition() {
        List<String> list = List.of("a", "b");
        // The index 0 is checked against the list size, but the element returned is the one at
        // position 1.
        assertEquals("b", StringHelper.getChecked(Field.IDS, 0, list, 1));
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class,
                () -> StringHelper.getChecked(Field.IDS, 2, list, 0));
        assertTrue(e.getMessage().startsWith("IDS"));
    }

    @Test
    public void appendViewStateAppendsTheScrollStateToTheGivenBuilder() {
        StringBuilder builder = new StringBuilder("state ");
        // A new RecyclerView appends its idle scroll state 0 to the caller's builder.
        assertEquals("state 0", StringHelper.appendViewState(new RecyclerView(RuntimeEnvironment.getApplication()), builder));
        assertEquals("state 0", builder.toString());
    }
}
