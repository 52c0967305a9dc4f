/*
 * Drives the report operations through the servlet entry point against runs that writeRun puts on
 * disk. It creates, edits and deletes a report template file. It builds single-run reports,
 * bucketed raw data and the full analysis bundle from one run. It then builds a multi-run compare
 * and checks runs for percentile and phase cross-compare. Every expected number follows from the
 * value layout writeRun writes, so a change to that layout means recomputing them.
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
import java.util.Vector;
import org.junit.Test;
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.MsgData;
import pac1.Bean.RptGenUsingRtpl;
import pac1.Bean.TestRunData;

public class ReportTest extends ServletTestBase
{
  /**
   * Timestamp of the first record of each run; each later record adds 1000 ms.
   */
  static final long T0 = 1700000000000L;
  /**
   * Two report lines in name|type|graph form: Load is a plain report on graph 1.1.NA and Mem is a
   * percentile report on graph 1.2.NA.
   */
  static final String LINES = "Load|Normal|1.1.NA\nMem|Percentile|1.2.NA";

  // TR<tr>: indexes 0 Load, 1 Mem (percentile data when pdf), 2 Rx-a, 3 Rx-b; 5 records 1 s apart, index i of record r holds base + r * 10 + i.
  static void writeRun(int tr, int base, boolean pdf) throws Exception
  {
    // The Mem graph's last field is 1 only when pdf is set, which gives the run percentile data
    // for Mem. Group 2 has instances a and b, so its Rx graph fills indexes 2 and 3.
    write("webapps/logs/TR" + tr + "/testrun.gdf", "Group|1|System Stats|NA\nGraph|1|Load|-1\nGraph|2|Mem|" + (pdf ? 1 : -1) + "\nGroup|2|Net|a,b\nGraph|1|Rx|-1\nPDF|1|Mem|0|100|10\n");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    for(int r = 0; r < 5; r++)
    {
      out.writeLong(T0 + r * 1000);
      for(int i = 0; i < 4; i++)
        out.writeDouble(base + r * 10 + i);
    }
    // Each record is an 8-byte long plus four 8-byte doubles, so the file holds 5 × 40 = 200
    // bytes.
    Files.write(new File(WORK, "webapps/logs/TR" + tr + "/rtgMessage.dat").toPath(), bytes.toByteArray());
  }

  @Test
  public void templates() throws Exception
  {
    assertEquals(true, call("getTemplate", "rpt_rep", LINES, "UTC"));
    assertTrue(((List)call("getAllTemplates")).containsAll(Arrays.asList("rpt_rep", "ServerSignatureDiff")));
    // Detail rows leave out the TimeZone line, so row 1 is Mem, while getTemplateLines below keeps
    // that line first.
    assertArrayEquals(new String[]{"Mem", "Percentile", "1.2.NA"}, ((String[][])call("getTemplateDetail", "rpt_rep"))[1]);
    assertEquals(Arrays.asList("TimeZone|UTC", "Load|Normal|1.1.NA", "Mem|Percentile|1.2.NA"), call("getTemplateLines", "rpt_rep"));
    assertEquals(true, call("addReportToTemplate", "rpt_rep", "Net|Normal|2.1.a,2.1.b"));
    assertEquals(true, call("editReportToTemplate", "rpt_rep", 0, "Load 2|Normal|1.1.NA"));
    // After the add there are reports 0 to 2, so index 3 is out of range and the edit fails.
    assertEquals(false, call("editReportToTemplate", "rpt_rep", 3, "X|Normal|1.1.NA"));
    assertArrayEquals(new String[]{"Load 2", "Normal", "1.1.NA"}, (String[])call("getRptDetailFromTemplate", "rpt_rep", "0"));
    assertArrayEquals(new String[]{"Net", "Normal", "2.1.a,2.1.b"}, (String[])call("getRptDetailFromTemplate", "rpt_rep", "2"));
    assertEquals(true, call("deleteTemplate", "rpt_rep"));
    assertFalse(new File(WORK, "templates/rpt_rep.rtpl").exists());
    assertEquals(false, call("deleteTemplate", "rpt_rep"));
    assertEquals(false, call("addReportToTemplate", "rpt_rep", "Net|Normal|2.1.a"));
    assertNull(call("getTemplateDetail", "rpt_rep"));
    assertEquals(false, call("getTemplate", "rpt_bad", "no graphs", "UTC"));
  }

  @Test
  public void reports() throws Exception
  {
    writeRun(5001, 0, true);
    RptGenUsingRtpl rpt = (RptGenUsingRtpl)call("getReport", 5001, "2026-01-01 10:00:00", "rpt_adhoc", LINES, "UTC", "false");
    // With the last argument "false" the given lines are used and no rpt_adhoc template is left
    // behind.
    assertFalse(new File(WORK, "templates/rpt_adhoc.rtpl").exists());
    assertEquals("UTC", rpt.getTimeZone());
    // Load values are 0, 10, 20, 30, 40: min 0, average 20, max 40, count 5.
    assertArrayEquals(new double[]{0, 20, 40, 5}, rpt.getRptStats()[0][0], 1e-9);
    assertEquals(1, rpt.getRptStats()[1][0][0], 0);
    // Mem values are 1, 11, 21, 31, 41; slot 0 holds 1, slot 49 the middle value 21 and slot 99
    // the top value 41.
    assertEquals(21, rpt.getRptStats()[1][0][49], 0);
    assertEquals(41, rpt.getRptStats()[1][0][99], 0);
    assertEquals(5, rpt.getRptData()[0].getTimeStamps().length);
    write("templates/rpt_net.rtpl", "# net\nNet|Normal|2.1.b\n");
    rpt = (RptGenUsingRtpl)call("getReport", 5001, "", "rpt_net", "", "UTC", "true");
    // Rx-b is index 3, so its values are 3, 13, 23, 33, 43.
    assertArrayEquals(new double[]{3, 23, 43, 5}, rpt.getRptStats()[0][0], 1e-9);
    assertTrue(new File(WORK, "templates/rpt_net.rtpl").exists());
    assertEquals("Can not get Report", call("getReport", 5001, "", "rpt_none", "", "UTC", "true"));
    // 2-second points from 1 s to 3 s
    List raw = (List)call("getAnalysisRawData", 5001, "00:00:01", "00:00:03", 2, LINES, "rpt_raw", "UTC", "false");
    MsgData load = (MsgData)raw.get(0);
    assertArrayEquals(new long[]{T0, T0 + 2000}, load.getTimeStamps());
    // Records at 1 s, 2 s and 3 s carry Load 10, 20, 30. The bucket at T0 holds only 10, and the
    // bucket at T0 + 2000 averages 20 and 30 to 25.
    assertArrayEquals(new double[]{10, 25}, load.getValues()[0], 1e-9);
    assertEquals(2, raw.size());
    List all = (List)call("getAnalysisData", new ArrayList<Object>(Arrays.asList("5001", new ArrayList<String>(Arrays.asList("webapps/logs", "TR5001")))));
    assertEquals(4, ((GraphNames)all.get(0)).getNumGraphs());
    assertEquals(true, all.get(2));
    assertTrue(new File(WORK, "webapps/logs/TR5001.zip").isFile());
    // Values are indexed by graph, then record: graph 3 (Rx-b), record 4 gives 0 + 4 × 10 + 3 =
    // 43.
    assertEquals(43, ((TestRunData)all.get(4)).getDefaultTimeBasedTestRunData().msgData.getValues()[3][4], 0);
    assertTrue(((List)all.get(5)).contains("ServerSignatureDiff"));
  }

  @Test
  public void compare() throws Exception
  {
    writeRun(5001, 0, true);
    writeRun(5002, 100, true);
    writeRun(5003, 0, false);
    List cmp = (List)call("genCmpReportData", "5001", "rpt_cmp", LINES, "UTC", "true", new String[]{"5001", "5002"});
    assertEquals(2, cmp.size());
    RptGenUsingRtpl second = (RptGenUsingRtpl)cmp.get(1);
    assertEquals(5002, second.getTestRun());
    // TR5002 starts at base 100, so its Load average is 100 + 20 = 120.
    assertEquals(120, second.getRptStats()[0][0][1], 1e-9);
    String set = "webapps/logs/TR5001/reports/reportSet/AnalysisCompare";
    // The fields are run, report line, then min, average, max and count.
    assertTrue(read(set + "/reports.txt").contains("5002|Load|Normal|1.1.NA|100.0|120.0|140.0|5.0\n"));
    assertFalse(new File(WORK, "templates/rpt_cmp.rtpl").exists());
    assertEquals("Error: Error in generating compare report data for Analysis", call("genCmpReportData", "5001", "rpt_none", "", "UTC", "false", new String[]{"5002"}));
    // TR5002 passes and is left out. TR5003 was written without pdf, so its Mem graph lacks
    // percentile data.
    assertEquals(Arrays.asList("TR5003: graph 1|2|NA has no percentile data (report Mem)", "TR5999: test run not found"),
        upload(new byte[0], "verifyTemplatePdfTestRunForCrossCompare", new ArrayList<String>(Arrays.asList("5002", "5003", "5999")), set));
    write("templates/rpt_pct.rtpl", LINES + "\n");
    write("webapps/logs/TR5001/phases.dat", "Ramp|00:00:01|00:00:03|0\n");
    write("webapps/logs/TR5002/phases.dat", "Ramp|00:00:00|00:00:02|0\n");
    assertEquals(new Vector<Object>(Arrays.asList("Success")), call("validatePercentileReportByModeType", "rpt_pct", "5001", "Phase", "Ramp", new String[]{"5002"}, new String[]{"Ramp"}));
    // TR5003 has no phases.dat, so both of its problems are joined by a newline under an Error
    // status.
    assertEquals(new Vector<Object>(Arrays.asList("Error", "TR5003: phase Ramp not found\nTR5003: graph 1|2|NA has no percentile data (report Mem)")),
        call("validatePercentileReportByModeType", "rpt_pct", "5001", "Phase", "Ramp", new String[]{"5002", "5003"}, new String[]{"Ramp", "Ramp"}));
  }
}
