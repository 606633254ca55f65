/*
 * Typed reader that fills NoKeyType objects from a native reader. The one-argument constructor
 * turns a generic DataReader into a new native reader that this wrapper owns. The base class
 * receives the upcast address, while this class keeps the derived address for its own calls.
 * Lookups return new InstanceHandle wrappers, and status calls map the native int through
 * ReturnCode_t.swigToEnum.
 */
package types;

import org.travodds.DataReader;
import org.travodds.InstanceHandle;
import org.travodds.ReturnCode_t;
import org.travodds.SampleInfo;

public class NoKeyTypeDataReader extends DataReader {
  private transient long swigCPtr;

  public NoKeyTypeDataReader(long cPtr, boolean cMemoryOwn) {
    // The base class must hold the upcast address, which may differ from the derived one. It gets
    // the same ownership flag.
    super(NoKeyTypeModuleJNI.NoKeyTypeDataReader_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NoKeyTypeDataReader obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(NoKeyTypeDataReader obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NoKeyTypeModuleJNI.delete_NoKeyTypeDataReader(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs even when this class's pointer was already zero, so the base wrapper always clears
    // its own state as well.
    super.delete();
  }

  public NoKeyTypeDataReader(DataReader dr) {
    this(NoKeyTypeModuleJNI.new_NoKeyTypeDataReader(DataReader.getCPtr(dr), dr), true);
  }

  public InstanceHandle lookup_instance(NoKeyType key_holder) {
    // The returned handle is wrapped with its ownership flag set to true.
    return new InstanceHandle(NoKeyTypeModuleJNI.NoKeyTypeDataReader_lookup_instance(swigCPtr, this, NoKeyType.getCPtr(key_holder), key_holder), true);
  }

  public ReturnCode_t get_key_value(NoKeyType key_holder, InstanceHandle handle) {
    return ReturnCode_t.swigToEnum(NoKeyTypeModuleJNI.NoKeyTypeDataReader_get_key_value(swigCPtr, this, NoKeyType.getCPtr(key_holder), key_holder, InstanceHandle.getCPtr(handle), handle));
  }

  public ReturnCode_t read_next_sample(NoKeyType dst, SampleInfo info) {
    return ReturnCode_t.swigToEnum(NoKeyTypeModuleJNI.NoKeyTypeDataReader_read_next_sample(swigCPtr, this, NoKeyType.getCPtr(dst), dst, SampleInfo.getCPtr(info), info));
  }

  public ReturnCode_t take_next_sample(NoKeyType dst, SampleInfo info) {
    return ReturnCode_t.swigToEnum(NoKeyTypeModuleJNI.NoKeyTypeDataReader_take_next_sample(swigCPtr, this, NoKeyType.getCPtr(dst), dst, SampleInfo.getCPtr(info), info));
  }

}
