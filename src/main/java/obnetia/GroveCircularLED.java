/*
 * Controls a native circular LED device through the JNI class. It keeps its own native pointer,
 * while the MY9221 parent holds the upcast pointer that the inherited methods use. delete frees
 * the native object once and then lets the parent clear its own pointer.
 */
package obnetia;

public class GroveCircularLED extends MY9221 {
  private long swigCPtr;

  protected GroveCircularLED(long cPtr, boolean cMemoryOwn) {
    // The parent is given the converted pointer, which may differ from cPtr, so each level keeps
    // the pointer that suits its own native calls.
    super(javaupm_my9221JNI.GroveCircularLED_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GroveCircularLED obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the flag before the native delete means that the super.delete call below finds it
      // false and only zeroes the parent pointer, so the object is not freed twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_my9221JNI.delete_GroveCircularLED(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GroveCircularLED(short clockPin, short dataPin) {
    this(javaupm_my9221JNI.new_GroveCircularLED(clockPin, dataPin), true);
  }

  public void setSpinner(short value) {
    javaupm_my9221JNI.GroveCircularLED_setSpinner(swigCPtr, this, value);
  }

  public void setLevel(short level, boolean reverse) {
    javaupm_my9221JNI.GroveCircularLED_setLevel__SWIG_0(swigCPtr, this, level, reverse);
  }

  public void setLevel(short level) {
    javaupm_my9221JNI.GroveCircularLED_setLevel__SWIG_1(swigCPtr, this, level);
  }

}
