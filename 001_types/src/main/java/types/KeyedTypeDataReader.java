/*
 * Adapts a generic DataReader to the KeyedType sample type. The constructor that takes a
 * DataReader builds a native typed reader from it. The object keeps its own pointer while the base
 * class receives the upcast pointer. Each method forwards the pointers to KeyedTypeModuleJNI,
 * turning int results into ReturnCode_t values through swigToEnum and long results into owning
 * InstanceHandle objects.
 */
package types;

import org.travodds.DataReader;
import org.travodds.InstanceHandle;
import org.travodds.ReturnCode_t;
import org.travodds.SampleInfo;

public class KeyedTypeDataReader extends DataReader {
  private transient long swigCPtr;
  
  public KeyedTypeDataReader(long cPtr, boolean cMemoryOwn) {
    // The base class is given the pointer from KeyedTypeDataReader_SWIGUpcast, while swigCPtr
    // keeps the original for the typed calls below.
    super(KeyedTypeModuleJNI.KeyedTypeDataReader_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(KeyedTypeDataReader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(KeyedTypeDataReader obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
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
  
  /**
   * Clears the inherited swigCMemOwn flag before super.delete() runs, so the base sees ownership
   * already given up.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KeyedTypeModuleJNI.delete_KeyedTypeDataReader(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public KeyedTypeDataReader(DataReader reader) {
    this(KeyedTypeModuleJNI.new_KeyedTypeDataReader(DataReader.getCPtr(reader), reader), true);
  }
  
  /**
   * The returned InstanceHandle is constructed with ownership set to true.
   */
  public InstanceHandle lookup_instance(KeyedType instance_data) {
    return new InstanceHandle(KeyedTypeModuleJNI.KeyedTypeDataReader_lookup_instance(swigCPtr, this, KeyedType.getCPtr(instance_data), instance_data), true);
  }
  
  public ReturnCode_t get_key_value(KeyedType key_holder, InstanceHandle handle) {
    return ReturnCode_t.swigToEnum(KeyedTypeModuleJNI.KeyedTypeDataReader_get_key_value(swigCPtr, this, KeyedType.getCPtr(key_holder), key_holder, InstanceHandle.getCPtr(handle), handle));
  }
  
  /**
   * Passing each wrapper alongside its pointer keeps the wrapper reachable, so finalize cannot
   * delete its native object during the call.
   */
  public ReturnCode_t read_next_sample(KeyedType received_data, SampleInfo sample_info) {
    return ReturnCode_t.swigToEnum(KeyedTypeModuleJNI.KeyedTypeDataReader_read_next_sample(swigCPtr, this, KeyedType.getCPtr(received_data), received_data, SampleInfo.getCPtr(sample_info), sample_info));
  }
  
  public ReturnCode_t take_next_sample(KeyedType received_data, SampleInfo sample_info) {
    return ReturnCode_t.swigToEnum(KeyedTypeModuleJNI.KeyedTypeDataReader_take_next_sample(swigCPtr, this, KeyedType.getCPtr(received_data), received_data, SampleInfo.getCPtr(sample_info), sample_info));
  }
  
}
