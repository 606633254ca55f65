/*
 * Wraps a native type-support object by pointer, with the same ownership rules as the other
 * wrappers: delete calls delete_KeyedTypeTypeSupport only when owned, and swigRelease hands the
 * pointer out after dropping ownership.
 */
package types;

public class KeyedTypeTypeSupport {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public KeyedTypeTypeSupport(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(KeyedTypeTypeSupport obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(KeyedTypeTypeSupport obj) {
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
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KeyedTypeModuleJNI.delete_KeyedTypeTypeSupport(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Returns a bare pointer, not a wrapper; the caller chooses the cMemoryOwn flag when wrapping
   * it.
   */
  public static long get_instance() {
    return KeyedTypeModuleJNI.KeyedTypeTypeSupport_get_instance();
  }
  
}
