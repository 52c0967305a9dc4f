/*
 * Exercises the alert and advisory operations against test runs laid out on disk. writeRun builds
 * a run's graph definition file and its binary sample file, and each test then checks return
 * values and the files the operations leave behind. Expected numbers are worked out from the
 * sample series written at the start of each test. Each test uses its own run number and advisory
 * node, so the tests share no files. Unknown run 7999 probes the failure answers.
 */
package prineRo;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import pac1.Bean.Alert.AlertInfoDTO;
import pac1.Bean.AnalysisAlert;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.TestRunAdfInfo;

public class AdvisoryTest extends ServletTestBase
{
  /**
   * Keys for the three graphs that writeRun declares, with graph ids 1, 2 and 3 and vector "NA".
   */
  static final GraphUniqueKeyDTO A = new GraphUniqueKeyDTO(1, 1, "NA"), B = new GraphUniqueKeyDTO(1, 2, "NA"), C = new GraphUniqueKeyDTO(1, 3, "NA");

  // TR<tr> with graphs A, B, C (indexes 0..2); series[g][r] is graph g's sample r, samples 1 s apart.
  static void writeRun(int tr, double[]... series) throws Exception
  {
    // Declares group 1 with graphs 1, 2 and 3 in that order, which is also the order of the
    // doubles in each sample record.
    write("webapps/logs/TR" + tr + "/testrun.gdf", "Group|1|Sys|NA\nGraph|1|A|-1\nGraph|2|B|-1\nGraph|3|C|-1\n");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    // A record is a long timestamp followed by one double per series, in argument order. Every
    // series needs at least as many values as the first one, or the indexing throws.
    for(int r = 0; r < series[0].length; r++)
    {
      // Timestamps step by 1000 ms, so record r lies r seconds after the first.
      out.writeLong(1700000000000L + r * 1000);
      for(double[] s : series)
        out.writeDouble(s[r]);
    }
    Files.write(new File(WORK, "webapps/logs/TR" + tr + "/rtgMessage.dat").toPath(), bytes.toByteArray());
  }

  static String[] rule(String name, String status, int graphId, String op, String threshold)
  {
    // Rule fields are name, status, group "1", graph id, vector "NA", operator, threshold,
    // severity Critical and description. rules.dat also appends the user who last changed the
    // rule.
    return new String[]{name, status, "1", String.valueOf(graphId), "NA", op, threshold, "Critical", "desc " + name};
  }

  @Test
  public void alerts() throws Exception
  {
    // Graph A is 1, 5, 6, 4, 7, 9 over seconds 0 to 5. B and C are all zero.
    writeRun(7001, new double[]{1, 5, 6, 4, 7, 9}, new double[6], new double[6]);
    // Group 1, graph 1, vector NA, operator ">", warning 4, critical 7. The saved line adds a 0
    // field and writes both thresholds as doubles.
    ArrayList<String[]> defs = new ArrayList<String[]>(Arrays.asList(new String[][]{{"1", "1", "NA", ">", "4", "7"}}));
    assertEquals(true, call("saveAlertProfileData", new TestRunAdfInfo(7001, defs)));
    assertTrue(read("webapps/logs/TR7001/alert.adf").contains("\n1|1|NA|0|>|4.0|7.0\n"));
    // A definition for graph 9, which the run does not declare, makes the whole save fail.
    defs.add(new String[]{"9", "1", "NA", ">", "1", "2"});
    assertEquals(false, call("saveAlertProfileData", new TestRunAdfInfo(7001, defs)));
    // samples averaged over 2 s: 3, 5, 8
    assertEquals(true, call("upadteAlertScheduleInterval", new ArrayList<String>(Arrays.asList("7001|2"))));
    // An interval of 0 is rejected.
    assertEquals(false, call("upadteAlertScheduleInterval", new ArrayList<String>(Arrays.asList("7001|0"))));
    // With 2 s windows the averages are (1+5)/2=3 at 0 s, (6+4)/2=5 at 2 s and (7+9)/2=8 at 4 s.
    // Only 8 exceeds the critical 7, so one alert is expected at 00:00:04 with value 8 and
    // threshold 7.0.
    AlertInfoDTO info = (AlertInfoDTO)call("getAlertInfo", new AlertInfoDTO(7001));
    assertEquals(1, info.getAlerts().size());
    assertArrayEquals(new String[]{"00:00:04", "Critical", "1", "1", "NA", "8", "7.0"}, info.getAlerts().get(0));
    assertTrue(call("getAlertInfo", new AlertInfoDTO(7999)).toString().startsWith("ERROR"));
    // The same averages give two analysis alerts: 5 over the warning 4.0 at 00:00:02, and 8. Only
    // the first is checked field by field.
    List<String[]> list = ((AnalysisAlert)call("getAnalysisAlertList", "7001")).getAlerts();
    assertEquals(2, list.size());
    assertArrayEquals(new String[]{"00:00:02", "Warning", "1", "1", "NA", "5", "4.0"}, list.get(0));
    // For an unknown run this operation answers null, not an ERROR string.
    assertNull(call("getAnalysisAlertList", "7999"));
  }

  @Test
  public void rules() throws Exception
  {
    String node = "advrules", dir = "webapps/sys/advisory/" + node + "/";
    // Removing rules.dat first lets repeated runs start with no rules for the node.
    new File(WORK, dir + "rules.dat").delete();
    assertEquals(true, call("addRule", node, "u1", rule("r1", "Active", 1, ">", "4")));
    assertEquals(true, call("addRule", node, "u1", rule("r2", "Active", 2, "<", "0")));
    // A second rule named r1 is refused, even with a different threshold.
    assertEquals(false, call("addRule", node, "u1", rule("r1", "Active", 1, ">", "5")));
    // updateRule finds the rule by name and records u2 as its last editor. An unknown name returns
    // false.
    assertEquals(true, call("updateRule", node, "u2", "r1", rule("r1", "Active", 1, ">=", "6")));
    assertEquals(false, call("updateRule", node, "u2", "r9", rule("r9", "Active", 1, ">=", "6")));
    // Only the listed rules change status, and u3 is recorded on them.
    assertEquals(true, call("updateActiveStatus", node, "u3", "Inactive", new String[]{"r2"}));
    assertEquals("r1|Active|1|1|NA|>=|6|Critical|desc r1|u2\nr2|Inactive|1|2|NA|<|0|Critical|desc r2|u3\n", read(dir + "rules.dat"));
    // Two r1 events and none for r2 in run 7002.
    write("webapps/logs/TR7002/advisory_events.dat", node + "|r1|Critical|00:00:01|00:00:02|7|6|d\n" + node + "|r1|Critical|00:00:05|00:00:05|8|6|d\n");
    // Each row is the node, the rules.dat fields, then the number of events in the run for that
    // rule: 2 for r1 and 0 for r2. Rows of other nodes are skipped.
    String[][] data = (String[][])call("getAdvisoryRuleData", "7002", "UTF-8");
    List<String> rows = new ArrayList<String>();
    for(String[] row : data)
      if(row[0].equals(node))
        rows.add(String.join("|", row));
    assertEquals(Arrays.asList(node + "|r1|Active|1|1|NA|>=|6|Critical|desc r1|u2|2", node + "|r2|Inactive|1|2|NA|<|0|Critical|desc r2|u3|0"), rows);
    // Active alert lines are rule|run|severity|start|end|value.
    write(dir + "active_alerts.dat", "r1|7002|Critical|00:00:01|00:00:02|7\nr2|7002|Critical|00:00:03|00:00:03|-1\n");
    assertEquals(true, call("deleteActiveAlerts", node, "u1", new String[]{"r1"}));
    assertEquals("r2|7002|Critical|00:00:03|00:00:03|-1\n", read(dir + "active_alerts.dat"));
    // A second delete of r1 fails because the rule is already gone.
    assertEquals(true, call("deleteRules", node, "u1", new String[]{"r1"}));
    assertFalse(read(dir + "rules.dat").contains("r1|"));
    assertEquals(false, call("deleteRules", node, "u1", new String[]{"r1"}));
  }

  @Test
  public void events() throws Exception
  {
    String node = "advevents";
    new File(WORK, "webapps/sys/advisory/" + node + "/rules.dat").delete();
    // A is 1, 5, 6, 2, 7, 8. B stays at 1, so "< 1" never holds. C stays at 9, so r3 would always
    // fire if it were active.
    writeRun(7003, new double[]{1, 5, 6, 2, 7, 8}, new double[]{1, 1, 1, 1, 1, 1}, new double[]{9, 9, 9, 9, 9, 9});
    for(String[] r : new String[][]{rule("r1", "Active", 1, ">", "4"), rule("r2", "Active", 2, "<", "1"), rule("r3", "Inactive", 3, ">", "0")})
      call("addRule", node, "u", r);
    // Only r1 fires. Its samples above 4 come in two runs, seconds 1–2 (5, 6) and seconds 4–5 (7,
    // 8), and each run becomes one event spanning its start and end times.
    String[][] events = (String[][])call("generateEventsForAll", 7003, "u", 1, node, "s@x.org", 0);
    assertEquals(2, events.length);
    assertArrayEquals(new String[]{node, "r1", "Critical", "00:00:01", "00:00:02", "6.0", "4", "desc r1"}, events[0]);
    assertArrayEquals(new String[]{node, "r1", "Critical", "00:00:04", "00:00:05", "8.0", "4", "desc r1"}, events[1]);
    // The generated events are also stored as active alerts for the node.
    assertEquals("r1|7003|Critical|00:00:01|00:00:02|6.0\nr1|7003|Critical|00:00:04|00:00:05|8.0\n", read("webapps/sys/advisory/" + node + "/active_alerts.dat"));
    // Answers with a SUCCESS|message that names the run and the panel given as the last argument.
    assertEquals("SUCCESS|2 event(s) generated for test run 7003 of panel 3.", call("generateEventsForCompare", 7003, "u", 1, node, "s@x.org", 3));
    // After both generating calls the run's event file holds two lines.
    assertEquals(2, read("webapps/logs/TR7003/advisory_events.dat").split("\n").length);
    // The mail file for the recipient is expected to start with a From line for the sender, and to
    // hold each event without the node name.
    assertEquals(true, call("generateEvents", 7003, "u", 1, node, "s@x.org", 0, new String[]{"adv@x.org"}));
    String mail = read("mail/adv@x.org.mbox");
    assertTrue(mail.startsWith("From s@x.org ") && mail.contains("\nr1|Critical|00:00:04|00:00:05|8.0|4|desc r1\n"));
    // For an unknown run the boolean form returns false, and the compare form returns an
    // ERROR|message string.
    assertEquals(false, call("generateEventsForAll", 7999, "u", 1, node, "s@x.org", 0));
    assertEquals("ERROR|Error in generating event.", call("generateEventsForCompare", 7999, "u", 1, node, "s@x.org", 0));
  }

  @Test
  public void correlationWithBaseline() throws Exception
  {
    // B equals 2·A+1 at every sample, so its correlation with A is exactly 1. C has no such link.
    writeRun(7004, new double[]{1, 2, 3, 5, 8}, new double[]{3, 5, 7, 11, 17}, new double[]{3, 1, 4, 1, 5});
    // With the threshold "0.9" the call writes one line per compared graph to
    // baseline_correlation.dat.
    assertEquals(true, call("correlationOfGraphsWithBaselineGraph", 7004, A, new GraphUniqueKeyDTO[]{B, C}, "compA", "0.9", "false", "tcA", "", "false", "summary", "false", "false"));
    List<String> lines = Files.readAllLines(new File(WORK, "webapps/logs/TR7004/baseline_correlation.dat").toPath());
    assertEquals(2, lines.size());
    String[] b = lines.get(0).split("\\|"), c = lines.get(1).split("\\|");
    // The 23 characters hold the component name, the test case, the baseline key and the compared
    // key.
    assertEquals("compA|tcA|1|1|NA|1|2|NA", lines.get(0).substring(0, 23));
    assertEquals(1, Double.parseDouble(b[8]), 1e-9);
    assertEquals("yes", b[9]);
    // deviations from the means: A -2.8 -1.8 -0.8 1.2 4.2, C 0.2 -1.8 1.2 -1.8 2.2
    assertEquals(8.8 / Math.sqrt(30.8 * 12.8), Double.parseDouble(c[8]), 1e-9);
    // r = 8.8 / √(30.8·12.8) ≈ 0.44, which is below 0.9, so the answer is "no".
    assertEquals("no", c[9]);
    // A baseline key the run does not declare, or an unknown run, makes the call return false.
    assertEquals(false, call("correlationOfGraphsWithBaselineGraph", 7004, new GraphUniqueKeyDTO(5, 5, "NA"), null, "compA", "0.9", "false", "tcA", "", "false", "summary", "false", "false"));
    assertEquals(false, call("correlationOfGraphsWithBaselineGraph", 7999, A, null, "compA", "0.9", "false", "tcA", "", "false", "summary", "false", "false"));
  }
}
