/*
 * Holds five line settings (baud rate, parity, data bits, stop bits, flow control) as enum values
 * and passes them through an Android Parcel. writeToParcel stores each setting as its enum ordinal
 * in a fixed order. CREATOR hands the Parcel to the Parcel constructor, which reads the ints back
 * in that same order and indexes each enum's values(). Both sides must share identical enum
 * declarations.
 */
package cn.jaltevex.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class ComParameter implements Parcelable {
	/**
	 * Ordinals are what cross the parcel, so reordering or inserting constants changes what a
	 * stored int means; for example, BAUD_115200 is written as 0.
	 */
	public enum Baudrate {
		BAUD_115200,
		BAUD_57600,
		BAUD_38400,
		BAUD_19200,
		BAUD_9600,
		BAUD_4800,
		BAUD_2400,
		BAUD_1200,
		BAUD_600,
		BAUD_300,
		BAUD_UNKNOWN;
	}

	public enum VerifyBit {
		NONE,
		ODD,
		EVEN;
	}

	public enum DataBit {
		DATA_BIT_8,
		DATA_BIT_7,
		DATA_BIT_6,
		DATA_BIT_5;
	}

	public enum StopBit {
		STOP_BIT_1,
		STOP_BIT_2;
	}

	public enum FlowControl {
		NONE,
		RTS_CTS,
		DTR_DSR;
	}

	private Baudrate baudrate;
	private VerifyBit verifybit;
	private DataBit databit;
	private StopBit stopbit;
	private FlowControl flowcontrol;

	public Baudrate getBaudrate() {
		return baudrate;
	}

	public void setBaudrate(Baudrate baudrate) {
		this.baudrate = baudrate;
	}

	public VerifyBit getVerifybit() {
		return verifybit;
	}

	public void setVerifybit(VerifyBit verifybit) {
		this.verifybit = verifybit;
	}

	public DataBit getDatabit() {
		return databit;
	}

	public void setDatabit(DataBit databit) {
		this.databit = databit;
	}

	public StopBit getStopbit() {
		return stopbit;
	}

	public void setStopbit(StopBit stopbit) {
		this.stopbit = stopbit;
	}

	public FlowControl getFlowcontrol() {
		return flowcontrol;
	}

	public void setFlowcontrol(FlowControl flowcontrol) {
		this.flowcontrol = flowcontrol;
	}

	public ComParameter(Baudrate baudrate, VerifyBit verifybit, DataBit databit, StopBit stopbit,
			FlowControl flowcontrol) {
		this.baudrate = baudrate;
		this.verifybit = verifybit;
		this.databit = databit;
		this.stopbit = stopbit;
		this.flowcontrol = flowcontrol;
	}

	public ComParameter(Parcel in) {
		// Reads must follow the write order in writeToParcel. An int outside an enum's range
		// throws ArrayIndexOutOfBoundsException.
		this.baudrate = Baudrate.values()[in.readInt()];
		this.verifybit = VerifyBit.values()[in.readInt()];
		this.databit = DataBit.values()[in.readInt()];
		this.stopbit = StopBit.values()[in.readInt()];
		this.flowcontrol = FlowControl.values()[in.readInt()];
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// ordinal() is called on every field, so a null field set through a setter or the first
		// constructor throws NullPointerException here.
		dest.writeInt(baudrate.ordinal());
		dest.writeInt(verifybit.ordinal());
		dest.writeInt(databit.ordinal());
		dest.writeInt(stopbit.ordinal());
		dest.writeInt(flowcontrol.ordinal());
	}

	public static final Creator<ComParameter> CREATOR = new Creator<ComParameter>() {

		@Override
		public ComParameter createFromParcel(Parcel source) {
			// The new instance is built entirely by the Parcel constructor.
			return new ComParameter(source);
		}

		@Override
		public ComParameter[] newArray(int size) {
			return new ComParameter[size];
		}

	};
}
