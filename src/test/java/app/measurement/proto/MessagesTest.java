/*
 * Tests message classes: builders must not change a message they already built, built lists reject
 * changes, and an upload config reports absent fields and answers defaults for them.
 */
package app.measurement.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MessagesTest {

    @Test
    public void eventBatchBuilderLeavesABuiltBatchAsItWas() {
        EventBuilderMessage a = new EventBuilderMessage();
        EventBuilderMessage b = new EventBuilderMessage();
        EventBuilderMessage c = new EventBuilderMessage();
        EventBatchBuilder builder = EventBatch.newBuilder().addEvents(a).addEvents(b).setName("first");
        EventBatch built = builder.build();

        // These changes must go to a copy of the builder's data, since built still has to hold a,
        // b and the name first.
        builder.setEvents(0, c.build()).removeEvents(1).setName("next");

        assertEquals(List.of(a.build(), b.build()), built.getEventsList());
        assertEquals("first", built.getName());
        assertEquals(List.of(c.build()), builder.getEventsList());
        assertEquals("next", builder.getName());
        assertThrows(UnsupportedOperationException.class, () -> built.getEventsList().add(c.build()));
    }

    @Test
    public void counterListBuilderCopiesBeforeChangingABuiltRecord() {
        CounterListBuilder builder = new CounterListBuilder().addAllIds(List.of(1L, 2L)).setFirstCount(3).setSecondCount(4);
        CounterRecord built = builder.build();

        // setAllIds replaces the ids with 5, and clearCounts sets both counts to zero.
        CounterRecord next = builder.setAllIds(List.of(5L)).clearCounts().build();

        assertEquals(List.of(1L, 2L), built.ids);
        assertEquals(3, built.firstCount);
        assertEquals(4, built.secondCount);
        assertEquals(List.of(5L), next.ids);
        assertEquals(0, next.firstCount + next.secondCount);
        assertEquals(List.of(), builder.clearIds().build().ids);
        // Arrays.asList is used because List.of would reject the null itself; the builder must
        // throw on the null element.
        assertThrows(NullPointerException.class, () -> builder.addAllIds(Arrays.asList(6L, null)));
    }

    @Test
    public void uploadConfigKeepsItsAppIdAndAnswersDefaults() {
        UploadConfig config = UploadConfig.getDefaultInstance().createBuilder().build();
        assertFalse(config.hasAppId());

        // The static setAppId changes the built config itself, while the default instance keeps an
        // empty app id.
        UploadConfig.setAppId(config, "app");

        assertTrue(config.hasAppId());
        assertEquals("app", config.getAppId());
        assertEquals("", UploadConfig.getDefaultInstance().getAppId());
        assertFalse(config.hasSettings() || config.hasAppInfo() || config.hasOptOut() || config.getOptOut());
        // Unset message fields return their types' shared default instances rather than null.
        assertSame(Settings.getDefaultInstance(), config.getSettings());
        assertSame(AppInfo.getDefaultInstance(), config.getAppInfo());
    }
}
