/*
 * Checks the test-run listing, the running state and offline phase reading through the servlet, on
 * runs built by GraphDataTest.writeRun or written by hand.
 */
package prineRo;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import pac1.Bean.TestRunData;

public class TestRunsTest extends ServletTestBase
{
  @Test
  public void testRunsAndTheirState() throws Exception
  {
    GraphDataTest.writeRun(4011, 5);
    List<String[]> runs = (List<String[]>)call("getAllFilterTestRuns");
    String[] run = runs.stream().filter(r -> r[0].equals("4011")).findFirst().get();
    // Fields 2 and 3 of a listed run are its duration and its state.
    assertEquals("00:00:04", run[2]);
    assertEquals("Stopped", run[3]);
    assertEquals(false, call("isTestRunning", 4011));
    // A running.pid holding this JVM's own pid makes the run count as running; the pid is the part
    // of the runtime name before @.
    write("webapps/logs/TR4011/running.pid", ManagementFactory.getRuntimeMXBean().getName().split("@")[0]);
    assertEquals(true, call("isTestRunning", 4011));
    TestRunData trData = (TestRunData)call("getTestRunData", 4011);
    assertEquals(4011, trData.getTestNum());
    assertEquals(4, trData.graphNames.getNumGraphs());
    assertEquals(42, trData.getDefaultTimeBasedTestRunData().msgData.getValues()[2][4], 0);
    // Deleted so the run is not left marked as running.
    new File(WORK, "webapps/logs/TR4011/running.pid").delete();
  }

  @Test
  public void allTestRunsLeaveOutRunsWithoutSamples() throws Exception
  {
    GraphDataTest.writeRun(4012, 1);
    GraphDataTest.writeRun(4013, 0);
    write("webapps/logs/TR4014/testrun.gdf", "Group|1|Sys|NA\nGraph|1|Load|-1\n");
    // A five-byte data file; TR4014 is left out of the listing, as TR4013 is.
    write("webapps/logs/TR4014/rtgMessage.dat", "short");
    ArrayList<String> listed = new ArrayList<String>();
    for(String[] row : (String[][])call("getAllTestRuns"))
      listed.add(row[0]);
    assertTrue(listed.contains("4012"));
    assertFalse(listed.contains("4013") || listed.contains("4014"));
  }

  @Test
  public void offlinePhases() throws Exception
  {
    write("webapps/logs/TR4015/phases.dat", "# phases\nRamp Up|00:00:00|00:01:00|0\nStable|00:01:00|NA|0\nGen|00:00:00|00:02:00|2\n");
    List<String[]> phases = (List<String[]>)call("getOfflinePhaseData", 4015, "UTF-8", 1);
    // The comment line and Gen, whose last field is 2 rather than 0, are not returned.
    assertEquals(2, phases.size());
    assertArrayEquals(new String[]{"Stable", "00:01:00", "NA", "0"}, phases.get(1));
    // A run without phases.dat gives an empty list.
    assertTrue(((List)call("getOfflinePhaseData", 4016, "UTF-8", 1)).isEmpty());
  }
}
