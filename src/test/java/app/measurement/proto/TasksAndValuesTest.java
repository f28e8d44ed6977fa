/*
 * Tests three measurement pieces under Robolectric: tasks that forward to an activity lifecycle
 * listener and their fail paths, EventDataCreator reading a safe-parcel object, and the
 * JsValue.UNDEFINED value.
 */
package app.measurement.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import app.dynamic.ObjectWrapper;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TasksAndValuesTest {

    @Test
    public void tasksCallTheLifecycleListenerAndFailAnswersNull() {
        List<Object> calls = new ArrayList<>();
        ResultCallback callback = calls::add;
        MeasurementContext context = new MeasurementContext();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ActivityStopTask stop = new ActivityStopTask(new ActivityComponent(context), activity);
        // With no lifecycleListener on the context, running the stop task throws
        // NullPointerException.
        assertThrows(NullPointerException.class, stop::run);

        context.lifecycleListener = new ActivityLifecycleListener() {
            @Override
            public void onActivityStopped(ObjectWrapper<Activity> wrapper, long timestamp) {
                calls.add(wrapper.wrapped);
                calls.add(timestamp);
            }

            @Override
            public void generateEventId(ResultCallback result) {
                result.onResult(42L);
            }

            @Override
            public void getCachedAppInstanceId(ResultCallback result) {
                result.onResult("id");
            }
        };
        // The listener records the wrapped activity and the timestamp it receives, which must
        // equal the task's own timestamp field.
        stop.run();
        new GenerateEventIdTask(context, callback).run();
        new GetCachedAppInstanceIdTask(context, callback).run();
        // The listener never adds null, so the two trailing nulls come from the fail calls of the
        // two callback tasks, and stop.fail adds nothing.
        stop.fail();
        new GenerateEventIdTask(context, callback).fail();
        new GetCachedAppInstanceIdTask(context, callback).fail();

        assertEquals(Arrays.asList(activity, stop.timestamp, 42L, "id", null, null), calls);
    }

    @Test
    public void eventDataCreatorReadsFieldsInAnyOrderAndSkipsUnknownOnes() {
        Parcel parcel = Parcel.obtain();
        // Fields are written out of id order, with an unknown id 99 among them, inside one object
        // header.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 8, "fourth", false);
        SafeParcelWriter.writeLong(parcel, 2, 20L);
        SafeParcelWriter.writeInt(parcel, 99, 7);
        SafeParcelWriter.writeBoolean(parcel, 3, true);
        SafeParcelWriter.writeString(parcel, 4, "first", false);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        SafeParcelWriter.writeBundle(parcel, 7, bundle, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // An int written after the header lets the test check that reading stops exactly at the
        // object's end.
        parcel.writeInt(123);
        // Rewind so the creator starts reading at the header.
        parcel.setDataPosition(0);

        // createFromParcel returns Object, hence the cast to ConfigRecord.
        ConfigRecord record = (ConfigRecord) new EventDataCreator().createFromParcel(parcel);

        // Field 2 lands in secondNumber; nothing fills firstNumber, secondText or thirdText, so
        // they keep 0 and null.
        assertEquals(0L, record.firstNumber);
        assertEquals(20L, record.secondNumber);
        assertTrue(record.flag);
        assertEquals(Arrays.asList("first", null, null, "fourth"),
                Arrays.asList(record.firstText, record.secondText, record.thirdText, record.fourthText));
        assertEquals("v", record.bundle.getString("k"));
        assertEquals(123, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void undefinedValueBehavesAsUndefined() {
        JsValue undefined = JsValue.UNDEFINED;
        assertTrue(undefined.toDouble().isNaN());
        assertFalse(undefined.toBoolean());
        assertEquals("undefined", undefined.typeName());
        assertSame(undefined, undefined.toPrimitive());
        // assertEquals calls equals on the new UndefinedValue, so a fresh instance must equal the
        // shared constant.
        assertEquals(new UndefinedValue(), undefined);
        assertNull(undefined.keysIterator());
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> undefined.callFunction("f", null, List.of()));
        assertEquals("Undefined has no function f", e.getMessage());
    }
}
