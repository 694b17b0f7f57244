/*
 * Controls a native LED bar that is also an MY9221, forwarding each call as its native pointer to
 * the JNI class. It follows the same two-pointer ownership scheme as the other MY9221 subclass,
 * and its overloads let callers leave out the trailing arguments.
 */
package obnetia;

public class GroveLEDBar extends MY9221 {
  private long swigCPtr;

  protected GroveLEDBar(long cPtr, boolean cMemoryOwn) {
    // The parent stores the upcast pointer, and this class keeps the original cPtr for its own
    // native calls.
    super(javaupm_my9221JNI.GroveLEDBar_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GroveLEDBar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A repeated call does nothing here because swigCPtr is already zero, and super.delete then only
   * zeroes the parent pointer because the ownership flag was cleared first.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_my9221JNI.delete_GroveLEDBar(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GroveLEDBar(short clockPin, short dataPin, int numberLEDs) {
    this(javaupm_my9221JNI.new_GroveLEDBar__SWIG_0(clockPin, dataPin, numberLEDs), true);
  }

  /**
   * This form omits the LED count, unlike the three-argument form, and still takes ownership of
   * the new native object.
   */
  public GroveLEDBar(short clockPin, short dataPin) {
    this(javaupm_my9221JNI.new_GroveLEDBar__SWIG_1(clockPin, dataPin), true);
  }

  public void setBarLevel(short level, boolean direction, int decimals) {
    javaupm_my9221JNI.GroveLEDBar_setBarLevel__SWIG_0(swigCPtr, this, level, direction, decimals);
  }

  public void setBarLevel(short level, boolean direction) {
    javaupm_my9221JNI.GroveLEDBar_setBarLevel__SWIG_1(swigCPtr, this, level, direction);
  }

  public void setBarLevel(short level) {
    javaupm_my9221JNI.GroveLEDBar_setBarLevel__SWIG_2(swigCPtr, this, level);
  }

}
