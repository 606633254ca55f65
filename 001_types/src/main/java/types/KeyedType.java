/*
 * Wraps a native record holding an int, a short and a String, reached through swigCPtr; each
 * accessor passes that pointer and the wrapper to a static native in KeyedTypeModuleJNI, and
 * delete, swigRelease and finalize decide when the record is freed.
 */
package types;

public class KeyedType {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public KeyedType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(KeyedType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Ownership is cleared before delete, so delete zeroes swigCPtr without freeing and the caller
   * receives the only live pointer; null yields 0.
   */
  public static long swigRelease(KeyedType obj) {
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
   * Repeat calls do nothing because swigCPtr is already 0; delete_KeyedType runs only while this
   * wrapper owns the record.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KeyedTypeModuleJNI.delete_KeyedType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setLVal(int value) {
    KeyedTypeModuleJNI.KeyedType_lVal_set(swigCPtr, this, value);
  }
  
  public int getLVal() {
    return KeyedTypeModuleJNI.KeyedType_lVal_get(swigCPtr, this);
  }
  
  public void setSVal(short value) {
    KeyedTypeModuleJNI.KeyedType_sVal_set(swigCPtr, this, value);
  }
  
  public short getSVal() {
    return KeyedTypeModuleJNI.KeyedType_sVal_get(swigCPtr, this);
  }
  
  public void setSbVal(String value) {
    KeyedTypeModuleJNI.KeyedType_sbVal_set(swigCPtr, this, value);
  }
  
  public String getSbVal() {
    return KeyedTypeModuleJNI.KeyedType_sbVal_get(swigCPtr, this);
  }
  
  public KeyedType() {
    this(KeyedTypeModuleJNI.new_KeyedType(), true);
  }
  
}
