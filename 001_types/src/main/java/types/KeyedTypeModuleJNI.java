/*
 * Declares the native entry points the KeyedType wrappers call, and loads the KeyedTypeModule
 * library when the class is first initialized. Each pointer argument jargN is a raw native
 * address, and the jargN_ that follows is its Java wrapper, passed so the wrapper stays reachable
 * during the call. Int returns are codes that callers turn into ReturnCode_t, and long returns are
 * native pointers.
 */
package types;

import org.travodds.DataReader;
import org.travodds.DataWriter;
import org.travodds.InstanceHandle;
import org.travodds.SampleInfo;
import org.travodds.Time;

public class KeyedTypeModuleJNI { 
  static {
    // Runs once at class initialization; if the library cannot be found, loadLibrary throws
    // UnsatisfiedLinkError and class initialization fails, so any later use of these methods fails
    // too.
    System.loadLibrary("KeyedTypeModule");
  }

  /**
   * Returns a raw pointer; KeyedTypeTypeSupport.get_instance passes it on unwrapped.
   */
  public final static native long KeyedTypeTypeSupport_get_instance();
  public final static native void delete_KeyedTypeTypeSupport(long jarg1);
  /**
   * Takes the generic writer's pointer and returns the typed writer's pointer, which the
   * KeyedTypeDataWriter constructor wraps with ownership.
   */
  public final static native long new_KeyedTypeDataWriter(long jarg1, DataWriter jarg1_);
  public final static native long KeyedTypeDataWriter_register_instance(long jarg1, KeyedTypeDataWriter jarg1_, long jarg2, KeyedType jarg2_);
  public final static native long KeyedTypeDataWriter_register_instance_w_timestamp(long jarg1, KeyedTypeDataWriter jarg1_, long jarg2, KeyedType jarg2_, long jarg3, Time jarg3_);
  public final static native int KeyedTypeDataWriter_unregister_instance(long jarg1, KeyedTypeDataWriter jarg1_, long jarg2, KeyedType jarg2_, long jarg3, InstanceHandle jarg3_);
  public final static native int KeyedTypeDataWriter_unregister_instance_w_timestamp(long jarg1, KeyedTypeDataWriter jarg1_, long jarg2, KeyedType jarg2_, long jarg3, InstanceHandle jarg3_, long jarg4, Time jarg4_);
  public final static native int KeyedTypeDataWriter_get_key_value(long jarg1, KeyedTypeDataWriter jarg1_, long jarg2, KeyedType jarg2_, long jarg3, InstanceHandle jarg3_);
  public final static native long KeyedTypeDataWriter_lookup_instance(long jarg1, KeyedTypeDataWriter jarg1_, long jarg2, KeyedType jarg2_);
  public final static native int KeyedTypeDataWriter_write(long jarg1, KeyedTypeDataWriter jarg1_, long jarg2, KeyedType jarg2_, long jarg3, InstanceHandle jarg3_);
  public final static native int KeyedTypeDataWriter_write_w_timestamp(long jarg1, KeyedTypeDataWriter jarg1_, long jarg2, KeyedType jarg2_, long jarg3, InstanceHandle jarg3_, long jarg4, Time jarg4_);
  public final static native int KeyedTypeDataWriter_dispose(long jarg1, KeyedTypeDataWriter jarg1_, long jarg2, KeyedType jarg2_, long jarg3, InstanceHandle jarg3_);
  public final static native int KeyedTypeDataWriter_dispose_w_timestamp(long jarg1, KeyedTypeDataWriter jarg1_, long jarg2, KeyedType jarg2_, long jarg3, InstanceHandle jarg3_, long jarg4, Time jarg4_);
  /**
   * Each delete_ method is called from the matching wrapper's delete, while that wrapper still
   * owns its pointer.
   */
  public final static native void delete_KeyedTypeDataWriter(long jarg1);
  public final static native long new_KeyedTypeDataReader(long jarg1, DataReader jarg1_);
  public final static native long KeyedTypeDataReader_lookup_instance(long jarg1, KeyedTypeDataReader jarg1_, long jarg2, KeyedType jarg2_);
  public final static native int KeyedTypeDataReader_get_key_value(long jarg1, KeyedTypeDataReader jarg1_, long jarg2, KeyedType jarg2_, long jarg3, InstanceHandle jarg3_);
  public final static native int KeyedTypeDataReader_read_next_sample(long jarg1, KeyedTypeDataReader jarg1_, long jarg2, KeyedType jarg2_, long jarg3, SampleInfo jarg3_);
  public final static native int KeyedTypeDataReader_take_next_sample(long jarg1, KeyedTypeDataReader jarg1_, long jarg2, KeyedType jarg2_, long jarg3, SampleInfo jarg3_);
  public final static native void delete_KeyedTypeDataReader(long jarg1);
  /**
   * Field accessors take the KeyedType pointer first; the short setter accepts only -32768 to
   * 32767, a range the Java parameter type enforces.
   */
  public final static native void KeyedType_lVal_set(long jarg1, KeyedType jarg1_, int jarg2);
  public final static native int KeyedType_lVal_get(long jarg1, KeyedType jarg1_);
  public final static native void KeyedType_sVal_set(long jarg1, KeyedType jarg1_, short jarg2);
  public final static native short KeyedType_sVal_get(long jarg1, KeyedType jarg1_);
  public final static native void KeyedType_sbVal_set(long jarg1, KeyedType jarg1_, String jarg2);
  public final static native String KeyedType_sbVal_get(long jarg1, KeyedType jarg1_);
  public final static native long new_KeyedType();
  public final static native void delete_KeyedType(long jarg1);
  /**
   * Both upcasts turn a typed reader or writer pointer into the pointer that its base-class
   * wrapper stores.
   */
  public final static native long KeyedTypeDataWriter_SWIGUpcast(long jarg1);
  public final static native long KeyedTypeDataReader_SWIGUpcast(long jarg1);
}
