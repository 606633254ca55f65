/*
 * Typed writer that sends NoKeyType objects through a native writer. The base DataWriter keeps the
 * upcast address and this class keeps the derived one. delete frees the derived object before
 * calling the base delete. Each operation passes the native addresses of its arguments along with
 * the Java objects, so a null argument arrives as address zero. Calls that return a handle wrap
 * the result with ownership set. The other calls map a native int through ReturnCode_t.swigToEnum.
 */
package types;

import org.travodds.DataWriter;
import org.travodds.InstanceHandle;
import org.travodds.ReturnCode_t;
import org.travodds.Time;

public class NoKeyTypeDataWriter extends DataWriter {
  private transient long swigCPtr;

  public NoKeyTypeDataWriter(long cPtr, boolean cMemoryOwn) {
    // The upcast comes first because the base class needs the base address of the same native
    // object.
    super(NoKeyTypeModuleJNI.NoKeyTypeDataWriter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NoKeyTypeDataWriter obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(NoKeyTypeDataWriter obj) {
    long ptr = 0;
    if (obj != null) {
      // Release is refused for a borrowed writer, so a caller cannot take over memory that this
      // handle never owned.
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
        NoKeyTypeModuleJNI.delete_NoKeyTypeDataWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public NoKeyTypeDataWriter(DataWriter dw) {
    // Builds a new native typed writer around the given generic writer's address. The result is
    // owned by this wrapper.
    this(NoKeyTypeModuleJNI.new_NoKeyTypeDataWriter(DataWriter.getCPtr(dw), dw), true);
  }

  public InstanceHandle register_instance(NoKeyType instance) {
    // The Java objects are passed beside their addresses, which keeps them reachable while native
    // code uses their memory.
    return new InstanceHandle(NoKeyTypeModuleJNI.NoKeyTypeDataWriter_register_instance(swigCPtr, this, NoKeyType.getCPtr(instance), instance), true);
  }

  public InstanceHandle register_instance_w_timestamp(NoKeyType instance, Time source_timestamp) {
    // Same as register_instance, but it also passes the native address of the supplied source
    // timestamp.
    return new InstanceHandle(NoKeyTypeModuleJNI.NoKeyTypeDataWriter_register_instance_w_timestamp(swigCPtr, this, NoKeyType.getCPtr(instance), instance, Time.getCPtr(source_timestamp), source_timestamp), true);
  }

  public ReturnCode_t unregister_instance(NoKeyType instance, InstanceHandle handle) {
    return ReturnCode_t.swigToEnum(NoKeyTypeModuleJNI.NoKeyTypeDataWriter_unregister_instance(swigCPtr, this, NoKeyType.getCPtr(instance), instance, InstanceHandle.getCPtr(handle), handle));
  }

  public ReturnCode_t unregister_instance_w_timestamp(NoKeyType instance, InstanceHandle handle, Time source_timestamp) {
    return ReturnCode_t.swigToEnum(NoKeyTypeModuleJNI.NoKeyTypeDataWriter_unregister_instance_w_timestamp(swigCPtr, this, NoKeyType.getCPtr(instance), instance, InstanceHandle.getCPtr(handle), handle, Time.getCPtr(source_timestamp), source_timestamp));
  }

  public ReturnCode_t get_key_value(NoKeyType key_holder, InstanceHandle handle) {
    return ReturnCode_t.swigToEnum(NoKeyTypeModuleJNI.NoKeyTypeDataWriter_get_key_value(swigCPtr, this, NoKeyType.getCPtr(key_holder), key_holder, InstanceHandle.getCPtr(handle), handle));
  }

  public InstanceHandle lookup_instance(NoKeyType instance) {
    return new InstanceHandle(NoKeyTypeModuleJNI.NoKeyTypeDataWriter_lookup_instance(swigCPtr, this, NoKeyType.getCPtr(instance), instance), true);
  }

  public ReturnCode_t write(NoKeyType instance, InstanceHandle handle) {
    // A null handle is sent as address zero through InstanceHandle.getCPtr, so the native side
    // receives zero rather than the Java side throwing.
    return ReturnCode_t.swigToEnum(NoKeyTypeModuleJNI.NoKeyTypeDataWriter_write(swigCPtr, this, NoKeyType.getCPtr(instance), instance, InstanceHandle.getCPtr(handle), handle));
  }

  public ReturnCode_t write_w_timestamp(NoKeyType instance, InstanceHandle handle, Time source_timestamp) {
    return ReturnCode_t.swigToEnum(NoKeyTypeModuleJNI.NoKeyTypeDataWriter_write_w_timestamp(swigCPtr, this, NoKeyType.getCPtr(instance), instance, InstanceHandle.getCPtr(handle), handle, Time.getCPtr(source_timestamp), source_timestamp));
  }

  public ReturnCode_t dispose(NoKeyType instance, InstanceHandle handle) {
    return ReturnCode_t.swigToEnum(NoKeyTypeModuleJNI.NoKeyTypeDataWriter_dispose(swigCPtr, this, NoKeyType.getCPtr(instance), instance, InstanceHandle.getCPtr(handle), handle));
  }

  public ReturnCode_t dispose_w_timestamp(NoKeyType instance, InstanceHandle handle, Time source_timestamp) {
    return ReturnCode_t.swigToEnum(NoKeyTypeModuleJNI.NoKeyTypeDataWriter_dispose_w_timestamp(swigCPtr, this, NoKeyType.getCPtr(instance), instance, InstanceHandle.getCPtr(handle), handle, Time.getCPtr(source_timestamp), source_timestamp));
  }

}
