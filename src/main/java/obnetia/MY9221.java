/*
 * Base wrapper for a native MY9221 object: each public operation passes the stored pointer and
 * this object to the JNI class. The ownership flag decides whether delete frees the native memory
 * or only drops the pointer.
 */
package obnetia;

public class MY9221 {
  private long swigCPtr;
  /**
   * This is protected so that subclass delete methods can clear it before their own native delete.
   * It is false when this wrapper does not own the native object.
   */
  protected boolean swigCMemOwn;

  protected MY9221(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MY9221 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Calling delete from here frees an object that was never deleted by hand when it is garbage
   * collected, and the zeroed pointer makes a second call a no-op.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_my9221JNI.delete_MY9221(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MY9221(short clockPin, short dataPin, int numChips) {
    this(javaupm_my9221JNI.new_MY9221__SWIG_0(clockPin, dataPin, numChips), true);
  }

  public MY9221(short clockPin, short dataPin) {
    this(javaupm_my9221JNI.new_MY9221__SWIG_1(clockPin, dataPin), true);
  }

  public void setAutoRefresh(boolean refresh) {
    javaupm_my9221JNI.MY9221_setAutoRefresh(swigCPtr, this, refresh);
  }

  public void setLED(int led, boolean value) {
    javaupm_my9221JNI.MY9221_setLED(swigCPtr, this, led, value);
  }

  public void setLowIntensityValue(int value) {
    javaupm_my9221JNI.MY9221_setLowIntensityValue(swigCPtr, this, value);
  }

  public void setHighIntensityValue(int value) {
    javaupm_my9221JNI.MY9221_setHighIntensityValue(swigCPtr, this, value);
  }

  public void setAll() {
    javaupm_my9221JNI.MY9221_setAll(swigCPtr, this);
  }

  public void clearAll() {
    javaupm_my9221JNI.MY9221_clearAll(swigCPtr, this);
  }

  public void refresh() {
    javaupm_my9221JNI.MY9221_refresh(swigCPtr, this);
  }

  /**
   * This is read from native code once, when the class is initialized.
   */
  public static final int LEDS_PER_INSTANCE = javaupm_my9221JNI.MY9221_LEDS_PER_INSTANCE_get();
}
