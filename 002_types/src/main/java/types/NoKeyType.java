/*
 * Java handle for a native record holding an int, a short and a string field. Each accessor passes
 * the stored native address, plus this object, to NoKeyTypeModuleJNI, so a handle works only until
 * delete zeroes that address. delete frees the record only if this handle owns it, and finalize
 * calls delete as a fallback.
 */
package types;

public class NoKeyType {
  /**
   * Native address of the record. Zero means deleted or never set, and getCPtr also returns zero
   * for a null handle.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NoKeyType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NoKeyType obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(NoKeyType obj) {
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
        NoKeyTypeModuleJNI.delete_NoKeyType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLVal(int value) {
    NoKeyTypeModuleJNI.NoKeyType_lVal_set(swigCPtr, this, value);
  }

  public int getLVal() {
    return NoKeyTypeModuleJNI.NoKeyType_lVal_get(swigCPtr, this);
  }

  public void setSVal(short value) {
    NoKeyTypeModuleJNI.NoKeyType_sVal_set(swigCPtr, this, value);
  }

  public short getSVal() {
    return NoKeyTypeModuleJNI.NoKeyType_sVal_get(swigCPtr, this);
  }

  public void setSbVal(String value) {
    NoKeyTypeModuleJNI.NoKeyType_sbVal_set(swigCPtr, this, value);
  }

  public String getSbVal() {
    return NoKeyTypeModuleJNI.NoKeyType_sbVal_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record and takes ownership of it, so delete or finalize will free it.
   */
  public NoKeyType() {
    this(NoKeyTypeModuleJNI.new_NoKeyType(), true);
  }

}
