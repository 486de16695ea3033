/*
 * Robolectric tests check that ComParameter survives a Parcel round trip. Its five enum fields are
 * written as ordinal ints in a fixed order, and an unknown ordinal fails on read.
 */
package cn.jaltevex.aidl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jaltevex.aidl.ComParameter.*;

@RunWith(RobolectricTestRunner.class)
public class ComParameterTest {
	/**
	 * Gathers the five getters in write order, so assertArrayEquals can compare two instances
	 * field by field.
	 */
	private static Object[] fields(ComParameter p) {
		return new Object[] { p.getBaudrate(), p.getVerifybit(), p.getDatabit(), p.getStopbit(),
				p.getFlowcontrol() };
	}

	@Test
	public void roundTripsAsTypedArrayAndParcelable() {
		ComParameter first = new ComParameter(Baudrate.BAUD_115200, VerifyBit.NONE, DataBit.DATA_BIT_8,
				StopBit.STOP_BIT_1, FlowControl.NONE);
		// Differs from first in every field, so a swapped or dropped field would show up.
		ComParameter last = new ComParameter(Baudrate.BAUD_UNKNOWN, VerifyBit.EVEN, DataBit.DATA_BIT_5,
				StopBit.STOP_BIT_2, FlowControl.DTR_DSR);
		Parcel parcel = Parcel.obtain();
		parcel.writeTypedArray(new ComParameter[] { first, last }, 0);
		parcel.writeParcelable(last, 0);
		// Rewinds the parcel before reading, and reads in the same order the values were written.
		parcel.setDataPosition(0);
		ComParameter[] read = parcel.createTypedArray(ComParameter.CREATOR);
		ComParameter single = parcel.readParcelable(ComParameter.class.getClassLoader(),
				ComParameter.class);
		parcel.recycle();
		assertArrayEquals(fields(first), fields(read[0]));
		assertArrayEquals(fields(last), fields(read[1]));
		assertArrayEquals(fields(last), fields(single));
	}

	@Test
	public void writesFiveOrdinalsInFieldOrder() {
		Parcel parcel = Parcel.obtain();
		new ComParameter(Baudrate.BAUD_9600, VerifyBit.EVEN, DataBit.DATA_BIT_5, StopBit.STOP_BIT_2,
				FlowControl.NONE).writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		int[] ints = { parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
				parcel.readInt() };
		// Five ints at four bytes each make 20, so nothing but the ordinals is written.
		assertEquals(20, parcel.dataSize());
		parcel.recycle();
		assertArrayEquals(new int[] { 4, 2, 3, 1, 0 }, ints);
	}

	@Test
	public void rejectsOrdinalOutOfRange() {
		Parcel parcel = Parcel.obtain();
		// All slots hold 0 except the fourth (stop bit), which holds 2, one past STOP_BIT_2's
		// ordinal 1.
		for (int value : new int[] { 0, 0, 0, 2, 0 }) {
			parcel.writeInt(value);
		}
		parcel.setDataPosition(0);
		assertThrows(ArrayIndexOutOfBoundsException.class,
				() -> ComParameter.CREATOR.createFromParcel(parcel));
		parcel.recycle();
	}
}
