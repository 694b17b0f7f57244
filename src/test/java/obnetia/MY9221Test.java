/*
 * Checks the lines that MY9221, GroveLEDBar and GroveCircularLED print for each send. System.out
 * is redirected into a buffer before each test and restored afterwards. Each test drives one
 * device, then compares the lines printed since the last check, so the line count shows which
 * calls sent and which did not.
 */
package obnetia;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MY9221Test {
  /**
   * Kept so release can put the real console back after capture replaced System.out.
   */
  private final PrintStream console = System.out;
  private final ByteArrayOutputStream sent = new ByteArrayOutputStream();

  @Before
  public void capture() {
    System.setOut(new PrintStream(sent, true));
  }

  @After
  public void release() {
    System.setOut(console);
  }

  /** The line sent for a chain whose LEDs are lit where the pattern has a 1. */
  private static String line(String pattern) {
    // Assumes the default intensities, ff for lit and 00 for unlit; on pins 2/3 the pattern 10
    // gives "MY9221 2/3: ff 00".
    return "MY9221 2/3:" + pattern.replace("1", " ff").replace("0", " 00") + "\n";
  }

  private void assertSent(String... lines) {
    assertEquals(String.join("", lines), sent.toString());
    // Clearing the buffer makes the next assertSent cover only later sends.
    sent.reset();
  }

  @Test
  public void ledsOfATwoChipChain() {
    MY9221 chain = new MY9221((short) 2, (short) 3, 2);
    chain.setLED(1, true);
    chain.setLED(23, true);
    chain.setLED(24, true);
    // Indexes 24 and -1 lie outside the 24 outputs of two chips and send no line.
    chain.setLED(-1, true);
    chain.setLED(1, false);
    chain.setAll();
    chain.clearAll();
    assertSent(line("010000000000" + "000000000000"),
        line("010000000000" + "000000000001"),
        line("000000000000" + "000000000001"),
        line("111111111111" + "111111111111"),
        line("000000000000" + "000000000000"));
  }

  @Test
  public void intensitiesCountFromTheNextSend() {
    MY9221 chip = new MY9221((short) 2, (short) 3);
    chip.setHighIntensityValue(0x80);
    chip.setLowIntensityValue(0x01);
    assertSent();
    chip.setLED(0, true);
    assertSent("MY9221 2/3: 80 01 01 01 01 01 01 01 01 01 01 01\n");
  }

  @Test
  public void manualRefreshSendsOnlyWhenCalled() {
    MY9221 chip = new MY9221((short) 2, (short) 3);
    chip.setAutoRefresh(false);
    chip.setLED(0, true);
    chip.setAll();
    assertSent();
    chip.refresh();
    chip.refresh();
    assertSent(line("111111111111"), line("111111111111"));
  }

  @Test
  public void barLevelsLeaveTheUnusedLEDs() {
    GroveLEDBar bars = new GroveLEDBar((short) 2, (short) 3, 20);
    bars.setLED(11, true);
    bars.setBarLevel((short) 3);
    // With false, the three LEDs at the far end of the ten-LED bar light (indexes 7 to 9), while
    // outputs 10 and 11 keep their state.
    bars.setBarLevel((short) 3, false);
    bars.setBarLevel((short) 12, true, 1);
    // Twenty LEDs make only bars 0 and 1, so bar 2 sends nothing.
    bars.setBarLevel((short) 1, true, 2);
    String second = "000000000000";
    assertSent(line("000000000001" + second),
        line("111000000001" + second),
        line("000000011101" + second),
        line("000000011101" + "111111111100"));
  }

  @Test
  public void ringLevelsBothWays() {
    GroveCircularLED ring = new GroveCircularLED((short) 2, (short) 3);
    ring.setLevel((short) 2);
    ring.setLevel((short) 3, true);
    // Here true counts from the end of the 24 LEDs, and 30 lights all of them.
    ring.setLevel((short) 30, true);
    assertSent(line("11" + "0".repeat(22)), line("0".repeat(21) + "111"), line("1".repeat(24)));
  }

  @Test
  public void spinnerCountsRoundTheRing() {
    GroveCircularLED ring = new GroveCircularLED((short) 2, (short) 3);
    ring.setSpinner((short) 3);
    // 25 wraps to index 1 of the 24-LED ring.
    ring.setSpinner((short) 25);
    ring.setAll();
    assertSent(line("0001" + "0".repeat(20)), line("01" + "0".repeat(22)), line("1".repeat(24)));
  }
}
