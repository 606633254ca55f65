/*
 * Declares the native entry points that the NoKeyType wrappers call, and loads their library when
 * the class initialises. Methods returning long give native addresses, which callers either wrap
 * or store. Methods returning int give status codes, which the wrappers convert with
 * ReturnCode_t.swigToEnum. Most instance calls take both a native address and the Java object it
 * belongs to.
 */
package types;

import org.travodds.DataReader;
import org.travodds.DataWriter;
import org.travodds.InstanceHandle;
import org.travodds.SampleInfo;
import org.travodds.Time;

public class NoKeyTypeModuleJNI {
	static {
		System.loadLibrary("NoKeyTypeModule");
	}

	public static final native long NoKeyTypeTypeSupport_get_instance();
	public static final native void delete_NoKeyTypeTypeSupport(long cPtr);
	/**
	 * Builds a typed writer from a generic writer's address. The parent object is passed alongside
	 * that address.
	 */
	public static final native long new_NoKeyTypeDataWriter(long cPtr, DataWriter parent);
	public static final native long NoKeyTypeDataWriter_register_instance(long cPtr, NoKeyTypeDataWriter self, long arg1, NoKeyType instance);
	public static final native long NoKeyTypeDataWriter_register_instance_w_timestamp(long cPtr, NoKeyTypeDataWriter self, long arg1, NoKeyType instance, long arg2, Time source_timestamp);
	public static final native int NoKeyTypeDataWriter_unregister_instance(long cPtr, NoKeyTypeDataWriter self, long arg1, NoKeyType instance, long arg2, InstanceHandle handle);
	public static final native int NoKeyTypeDataWriter_unregister_instance_w_timestamp(long cPtr, NoKeyTypeDataWriter self, long arg1, NoKeyType instance, long arg2, InstanceHandle handle, long arg3, Time source_timestamp);
	public static final native int NoKeyTypeDataWriter_get_key_value(long cPtr, NoKeyTypeDataWriter self, long arg1, NoKeyType key_holder, long arg2, InstanceHandle handle);
	public static final native long NoKeyTypeDataWriter_lookup_instance(long cPtr, NoKeyTypeDataWriter self, long arg1, NoKeyType instance);
	public static final native int NoKeyTypeDataWriter_write(long cPtr, NoKeyTypeDataWriter self, long arg1, NoKeyType instance, long arg2, InstanceHandle handle);
	public static final native int NoKeyTypeDataWriter_write_w_timestamp(long cPtr, NoKeyTypeDataWriter self, long arg1, NoKeyType instance, long arg2, InstanceHandle handle, long arg3, Time source_timestamp);
	public static final native int NoKeyTypeDataWriter_dispose(long cPtr, NoKeyTypeDataWriter self, long arg1, NoKeyType instance, long arg2, InstanceHandle handle);
	public static final native int NoKeyTypeDataWriter_dispose_w_timestamp(long cPtr, NoKeyTypeDataWriter self, long arg1, NoKeyType instance, long arg2, InstanceHandle handle, long arg3, Time source_timestamp);
	/**
	 * Frees the native typed writer. The wrappers call this only while they own it, and they then
	 * zero their pointer.
	 */
	public static final native void delete_NoKeyTypeDataWriter(long cPtr);
	public static final native long new_NoKeyTypeDataReader(long cPtr, DataReader parent);
	public static final native long NoKeyTypeDataReader_lookup_instance(long cPtr, NoKeyTypeDataReader self, long arg1, NoKeyType key_holder);
	public static final native int NoKeyTypeDataReader_get_key_value(long cPtr, NoKeyTypeDataReader self, long arg1, NoKeyType key_holder, long arg2, InstanceHandle handle);
	public static final native int NoKeyTypeDataReader_read_next_sample(long cPtr, NoKeyTypeDataReader self, long arg1, NoKeyType dst, long arg2, SampleInfo info);
	public static final native int NoKeyTypeDataReader_take_next_sample(long cPtr, NoKeyTypeDataReader self, long arg1, NoKeyType dst, long arg2, SampleInfo info);
	public static final native void delete_NoKeyTypeDataReader(long cPtr);
	/**
	 * Field accessors take the record's address as jarg1 and the Java object that holds it as
	 * jarg1_.
	 */
	public static final native void NoKeyType_lVal_set(long jarg1, NoKeyType jarg1_, int jarg2);
	public static final native int NoKeyType_lVal_get(long jarg1, NoKeyType jarg1_);
	public static final native void NoKeyType_sVal_set(long jarg1, NoKeyType jarg1_, short jarg2);
	public static final native short NoKeyType_sVal_get(long jarg1, NoKeyType jarg1_);
	public static final native void NoKeyType_sbVal_set(long jarg1, NoKeyType jarg1_, String jarg2);
	public static final native String NoKeyType_sbVal_get(long jarg1, NoKeyType jarg1_);
	/**
	 * Returns the address of a newly allocated record, which the default NoKeyType constructor
	 * takes ownership of.
	 */
	public static final native long new_NoKeyType();
	public static final native void delete_NoKeyType(long cPtr);
	/**
	 * Turns a typed writer address into the base DataWriter address that the superclass
	 * constructor stores.
	 */
	public static final native long NoKeyTypeDataWriter_SWIGUpcast(long cPtr);
	/**
	 * Does the same conversion for readers, feeding the DataReader superclass constructor.
	 */
	public static final native long NoKeyTypeDataReader_SWIGUpcast(long cPtr);
}
