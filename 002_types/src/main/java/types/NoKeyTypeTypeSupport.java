/*
 * Owning or borrowing handle for a native type-support object. It follows the same delete and
 * release rules as the other wrappers.
 */
package types;

public class NoKeyTypeTypeSupport {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NoKeyTypeTypeSupport(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NoKeyTypeTypeSupport obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(NoKeyTypeTypeSupport obj) {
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
        NoKeyTypeModuleJNI.delete_NoKeyTypeTypeSupport(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns the raw native address rather than a wrapper. A caller that wraps it with the
   * constructor chooses ownership, and passing true would let delete free it.
   */
  public static long get_instance() {
    return NoKeyTypeModuleJNI.NoKeyTypeTypeSupport_get_instance();
  }

}
