package obnetia;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MY9221Test {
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
  private static String line(String pins, String pattern) {
    return "MY9221 " + pins + ":" + pattern.replace("1", " ff").replace("0", " 00") + "\n";
  }

  private void assertSent(String... lines) {
    assertEquals(String.join("", lines), sent.toString());
    sent.reset();
  }

  @Test
  public void ledsOfATwoChipChain() {
    MY9221 chain = new MY9221((short) 2, (short) 3, 2);
    chain.setLED(1, true);
    chain.setLED(23, true);
    chain.setLED(24, true);
    chain.setLED(-1, true);
    chain.setLED(1, false);
    chain.setAll();
    chain.clearAll();
    assertSent(line("2/3", "010000000000" + "000000000000"),
        line("2/3", "010000000000" + "000000000001"),
        line("2/3", "000000000000" + "000000000001"),
        line("2/3", "111111111111" + "111111111111"),
        line("2/3", "000000000000" + "000000000000"));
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
    assertSent(line("2/3", "111111111111"), line("2/3", "111111111111"));
  }
}
