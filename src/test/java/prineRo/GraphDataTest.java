/*
 * Checks graph metadata parsing and sample extraction on synthetic test runs written by writeRun,
 * which produces a small testrun.gdf and an rtgMessage.dat of binary records. graphNames covers
 * index-to-name mapping, the raw GDF and PDF line lists, and PDF association. samples covers
 * bucketed reads, last-N-seconds reads, phase-limited reads and whole-run reads, plus the error
 * strings returned for bad input. Because every stored value is r * 10 + i, each expected number
 * traces back to one record and one index.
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
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.MsgData;
import pac1.Bean.TestRunData;
import pac1.Bean.TestRunDataType;
import pac1.Bean.TimeBasedTestRunData;

public class GraphDataTest extends ServletTestBase
{
  /**
   * Timestamp of record 0; every expected time below is this plus a multiple of 1000 ms.
   */
  static final long T0 = 1700000000000L;

  // TR<tr>: indexes 0 Sys-Load, 1 Sys-Mem, 2 Net-Rx-a, 3 Net-Rx-b; records 1 s apart, index i of record r holds r * 10 + i.
  static void writeRun(int tr, int records) throws Exception
  {
    // The Net group's vector list "a,b" expands its single Rx graph into indexes 2 and 3, giving
    // four graphs in total; the PDF line refers to Net's Rx graph.
    write("webapps/logs/TR" + tr + "/testrun.gdf", "# test\nGroup|1|Sys|NA\nGraph|1|Load|-1\nGraph|2|Mem|-1\nGroup|2|Net|a,b\nGraph|1|Rx|1\nPDF|1|Rx|0|10|10\n");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    // Each record is an 8-byte long timestamp followed by four 8-byte doubles written big-endian
    // by DataOutputStream, 40 bytes per record.
    for(int r = 0; r < records; r++)
    {
      out.writeLong(T0 + r * 1000);
      for(int i = 0; i < 4; i++)
        out.writeDouble(r * 10 + i);
    }
    Files.write(new File(WORK, "webapps/logs/TR" + tr + "/rtgMessage.dat").toPath(), bytes.toByteArray());
  }

  static void assertSamples(MsgData data, long[] times, double[]... values)
  {
    // Timestamps must match exactly; values[k] is compared, within 1e-9, with the k-th requested
    // graph's series.
    assertArrayEquals(times, data.getTimeStamps());
    for(int k = 0; k < values.length; k++)
      assertArrayEquals(values[k], data.getValues()[k], 1e-9);
  }

  @Test
  public void graphNames() throws Exception
  {
    writeRun(4001, 1);
    GraphNames names = (GraphNames)call("getGraphName", 4001);
    assertEquals(4, names.getNumGraphs());
    assertEquals("Net - Rx - b", names.getGraphNameByIndex(3));
    // Group 2, graph 1, vector "a" maps to data index 2, the first expanded Rx entry.
    assertEquals(2, names.getGraphDataIndexByGraphUniqueKeyDTO(new GraphUniqueKeyDTO(2, 1, "a")));
    Object[] run = (Object[])call("getTestRunGDFAndPDF", 4001);
    // Five Group/Graph lines land in run[0]; the comment line is not counted, and the PDF line is
    // split into run[1].
    assertEquals(5, ((List)run[0]).size());
    assertArrayEquals(new String[]{"PDF", "1", "Rx", "0", "10", "10"}, (String[])((List)run[1]).get(0));
    // Run -1 reads a default GDF whose first group is "System Stats".
    Object[] all = (Object[])call("getTestRunGDFAndPDF", -1);
    assertArrayEquals(new String[]{"Group", "1", "System Stats", "NA"}, (String[])((List)all[0]).get(0));
    // Pairing the arrays element-wise gives (1,2) Sys-Mem and (2,1) Net-Rx; only Net-Rx has a PDF
    // line.
    assertEquals(Arrays.asList("Net - Rx"), call("checkPDFAssociated", 4001, new String[]{"1", "2"}, new String[]{"2", "1"}));
    assertEquals("Can not get GraphNames", call("getGraphName", 4999));
  }

  @Test
  public void samples() throws Exception
  {
    writeRun(4002, 5);
    write("webapps/logs/TR4002/phases.dat", "Ramp|00:00:01|00:00:02|0\n");
    GraphUniqueKeyDTO b = new GraphUniqueKeyDTO(2, 1, "b");
    // 2-second buckets from 1 s on
    TestRunData trData = (TestRunData)call("getRequestedTestRunData", 4002, 2, 1, false, 1, "u", "00:00:01", "NA", "NA", "NA", false,
        new GraphUniqueKeyDTO[]{b}, new TestRunDataType("Panel1"));
    // Graph b holds 3, 13, 23, 33, 43. Starting at 1 s drops record 0, and 2-second buckets
    // aligned to T0 give 13 alone, then (23+33)/2 = 28, then 43.
    assertSamples(trData.getTimeBasedTestRunDataByKey("Panel1").msgData, new long[]{T0, T0 + 2000, T0 + 4000}, new double[]{13, 28, 43});
    // the last 2 seconds
    TimeBasedTestRunData tbData = (TimeBasedTestRunData)call("getRequestedTimeBasedTestRunData", 4002, -1, 3, false, 1, "u", "NA", "NA", "NA", 2, false,
        new GraphUniqueKeyDTO[]{b}, new TestRunDataType("Last"));
    // The last 2 seconds are records 2 to 4, returned unaveraged: 23, 33, 43.
    assertSamples(tbData.msgData, new long[]{T0 + 2000, T0 + 3000, T0 + 4000}, new double[]{23, 33, 43});
    // a phase, an unknown graph left out
    trData = (TestRunData)call("getBaselineTestRunData", 4002, -1, 2, false, 1, "u", "NA", "NA", "Ramp", "NA", false,
        new ArrayList<String>(Arrays.asList("1|2|NA", "9|9|NA")), new TestRunDataType("Base"));
    // Phase Ramp spans records 1 and 2, and "1|2|NA" is Sys-Mem (index 1), giving 11 and 21. The
    // unknown "9|9|NA" key is dropped without an error.
    assertSamples(trData.getTimeBasedTestRunDataByKey("Base").msgData, new long[]{T0 + 1000, T0 + 2000}, new double[]{11, 21});
    List list = (List)call("getRequestedTestRunDataList", new ArrayList<String>(Arrays.asList("4002")), 0);
    MsgData all = ((TestRunData)list.get(0)).getDefaultTimeBasedTestRunData().msgData;
    assertEquals(5, all.getTimeStamps().length);
    // Record 4, index 3: 4 * 10 + 3 = 43.
    assertEquals(43, all.getValues()[3][4], 0);
    // A key for group 7, which does not exist, produces the error string instead of data.
    assertEquals("Error occur while getting requested test run data.", call("getRequestedTestRunData", 4002, -1, 1, false, 1, "u",
        "NA", "NA", "NA", "NA", false, new GraphUniqueKeyDTO[]{new GraphUniqueKeyDTO(7, 1, "NA")}, new TestRunDataType("X")));
  }
}
