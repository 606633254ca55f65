/*
 * Adapts a generic DataWriter to the KeyedType sample type, exposing instance registration, writes
 * and disposal, each with an optional Time stamp. The constructor that takes a DataWriter obtains
 * a native typed writer, and the base class stores the upcast pointer. Every method forwards this
 * wrapper's pointer, the sample's pointer and any handle or Time pointers to KeyedTypeModuleJNI.
 * Int results become ReturnCode_t values through swigToEnum, and long results become
 * InstanceHandle objects built with ownership true.
 */
package types;

import org.travodds.DataWriter;
import org.travodds.InstanceHandle;
import org.travodds.ReturnCode_t;
import org.travodds.Time;

public class KeyedTypeDataWriter extends DataWriter {
  private transient long swigCPtr;
  
  public KeyedTypeDataWriter(long cPtr, boolean cMemoryOwn) {
    // super receives the pointer from KeyedTypeDataWriter_SWIGUpcast while swigCPtr keeps the
    // original, which the typed calls below use.
    super(KeyedTypeModuleJNI.KeyedTypeDataWriter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(KeyedTypeDataWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Because swigCMemOwn is cleared first, the delete call zeroes swigCPtr without calling
   * delete_KeyedTypeDataWriter, handing the caller the only pointer; a wrapper that does not own
   * throws, and null yields 0.
   */
  public static long swigRelease(KeyedTypeDataWriter obj) {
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
   * Ownership is dropped before super.delete() so the base class sees swigCMemOwn false; repeated
   * calls skip the native delete since swigCPtr is already 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KeyedTypeModuleJNI.delete_KeyedTypeDataWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * The new wrapper owns the typed writer it builds; the passed writer is only read through
   * DataWriter.getCPtr, so null gives pointer 0.
   */
  public KeyedTypeDataWriter(DataWriter writer) {
    this(KeyedTypeModuleJNI.new_KeyedTypeDataWriter(DataWriter.getCPtr(writer), writer), true);
  }
  
  /**
   * Each call wraps the returned long in a fresh InstanceHandle with the owning flag set to true.
   */
  public InstanceHandle register_instance(KeyedType instance_data) {
    return new InstanceHandle(KeyedTypeModuleJNI.KeyedTypeDataWriter_register_instance(swigCPtr, this, KeyedType.getCPtr(instance_data), instance_data), true);
  }
  
  public InstanceHandle register_instance_w_timestamp(KeyedType instance_data, Time source_timestamp) {
    return new InstanceHandle(KeyedTypeModuleJNI.KeyedTypeDataWriter_register_instance_w_timestamp(swigCPtr, this, KeyedType.getCPtr(instance_data), instance_data, Time.getCPtr(source_timestamp), source_timestamp), true);
  }
  
  public ReturnCode_t unregister_instance(KeyedType instance_data, InstanceHandle handle) {
    return ReturnCode_t.swigToEnum(KeyedTypeModuleJNI.KeyedTypeDataWriter_unregister_instance(swigCPtr, this, KeyedType.getCPtr(instance_data), instance_data, InstanceHandle.getCPtr(handle), handle));
  }
  
  public ReturnCode_t unregister_instance_w_timestamp(KeyedType instance_data, InstanceHandle handle, Time source_timestamp) {
    return ReturnCode_t.swigToEnum(KeyedTypeModuleJNI.KeyedTypeDataWriter_unregister_instance_w_timestamp(swigCPtr, this, KeyedType.getCPtr(instance_data), instance_data, InstanceHandle.getCPtr(handle), handle, Time.getCPtr(source_timestamp), source_timestamp));
  }
  
  public ReturnCode_t get_key_value(KeyedType key_holder, InstanceHandle handle) {
    return ReturnCode_t.swigToEnum(KeyedTypeModuleJNI.KeyedTypeDataWriter_get_key_value(swigCPtr, this, KeyedType.getCPtr(key_holder), key_holder, InstanceHandle.getCPtr(handle), handle));
  }
  
  public InstanceHandle lookup_instance(KeyedType instance_data) {
    return new InstanceHandle(KeyedTypeModuleJNI.KeyedTypeDataWriter_lookup_instance(swigCPtr, this, KeyedType.getCPtr(instance_data), instance_data), true);
  }
  
  /**
   * KeyedType.getCPtr and InstanceHandle.getCPtr map a null argument to pointer 0 rather than
   * throwing.
   */
  public ReturnCode_t write(KeyedType instance_data, InstanceHandle handle) {
    return ReturnCode_t.swigToEnum(KeyedTypeModuleJNI.KeyedTypeDataWriter_write(swigCPtr, this, KeyedType.getCPtr(instance_data), instance_data, InstanceHandle.getCPtr(handle), handle));
  }
  
  /**
   * The _w_timestamp variants append Time.getCPtr(source_timestamp) and the Time wrapper after the
   * handle arguments.
   */
  public ReturnCode_t write_w_timestamp(KeyedType instance_data, InstanceHandle handle, Time source_timestamp) {
    return ReturnCode_t.swigToEnum(KeyedTypeModuleJNI.KeyedTypeDataWriter_write_w_timestamp(swigCPtr, this, KeyedType.getCPtr(instance_data), instance_data, InstanceHandle.getCPtr(handle), handle, Time.getCPtr(source_timestamp), source_timestamp));
  }
  
  public ReturnCode_t dispose(KeyedType instance_data, InstanceHandle handle) {
    return ReturnCode_t.swigToEnum(KeyedTypeModuleJNI.KeyedTypeDataWriter_dispose(swigCPtr, this, KeyedType.getCPtr(instance_data), instance_data, InstanceHandle.getCPtr(handle), handle));
  }
  
  public ReturnCode_t dispose_w_timestamp(KeyedType instance_data, InstanceHandle handle, Time source_timestamp) {
    return ReturnCode_t.swigToEnum(KeyedTypeModuleJNI.KeyedTypeDataWriter_dispose_w_timestamp(swigCPtr, this, KeyedType.getCPtr(instance_data), instance_data, InstanceHandle.getCPtr(handle), handle, Time.getCPtr(source_timestamp), source_timestamp));
  }
  
}
