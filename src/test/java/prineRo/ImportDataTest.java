/*
 * Checks how imported data becomes the per-run CSV files named importedData_<run>.csv under
 * webapps/netstorm/temp. Covered are averaging CSV rows onto given x-axis points, writing raw rows
 * under a header line, turning an Apache access log into per-minute request, size and error
 * counts, and building the line set of an external monitor GDF.
 */
package prineRo;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import pac1.Bean.GdfDTO;
import pac1.Bean.ImportApacheLogSettingDTO;

public class ImportDataTest extends ServletTestBase
{
  @Test
  public void csvRowsAveragedOnTheXAxis() throws Exception
  {
    double[][] rows = {{1000, 2, 20}, {1500, 4, 40}, {2500, 6, 60}};
    // The first column is time. Rows at 1000 and 1500 fall into point 2000 and average to 3 and
    // 30, while row 2500 falls into 3000. No row reaches 4000, so its values are NaN.
    double[][] result = (double[][])call("ImportCSVData", rows, 2, new ArrayList<Double>(Arrays.asList(2000.0, 3000.0, 4000.0)), 4021);
    assertArrayEquals(new double[]{2000, 3, 30}, result[0], 0);
    assertArrayEquals(new double[]{3000, 6, 60}, result[1], 0);
    assertTrue(Double.isNaN(result[2][1]));
    assertTrue(read("webapps/netstorm/temp/importedData_4021.csv").contains("\n3000.0,6.0,60.0\n"));
    // The returned path is relative to WORK, and the file ends with the header followed by the
    // rows, unchanged.
    assertEquals("/webapps/netstorm/temp/importedData_4022.csv",
        call("ImportApacheLogData", rows, new ArrayList<String>(Arrays.asList("Time", "A", "B")), 4022, true));
    assertTrue(read("webapps/netstorm/temp/importedData_4022.csv").endsWith("\nTime,A,B\n1000.0,2.0,20.0\n1500.0,4.0,40.0\n2500.0,6.0,60.0\n"));
  }

  @Test
  public void apacheLogProcessedOnServer() throws Exception
  {
    // There are three valid lines, two in one minute and one in the next, plus one unparseable
    // line. The 404 line has "-" as its byte count.
    write("import4023/access.log", "h - - [10/Oct/2023:13:55:36 +0000] \"GET /a HTTP/1.1\" 200 2048\n"
        + "h - - [10/Oct/2023:13:55:50 +0000] \"GET /b HTTP/1.1\" 404 -\nnot a log line\n"
        + "h - - [10/Oct/2023:13:56:01 +0000] \"GET /c HTTP/1.1\" 200 1024 \"-\" \"agent\"\n");
    ImportApacheLogSettingDTO dto = new ImportApacheLogSettingDTO(new ArrayList<String>(Arrays.asList("import4023/access.log")), true, null, 60);
    List result = (List)call("ApacheLogProcessOnServer", dto, 4023);
    assertEquals(1, result.size());
    assertArrayEquals(new String[]{"INFO:", "import4023/access.log: 3 lines parsed, 1 lines skipped."}, (String[])result.get(0));
    // Epoch milliseconds at the start of the minute holding the first log line.
    long minute = 1696946100000L;
    // First minute: 2 requests, 2048 bytes = 2.0 KB, and the 404 counts as 1 error. Next minute: 1
    // request, 1024 bytes = 1.0 KB, 0 errors.
    assertTrue(read("webapps/netstorm/temp/importedData_4023.csv").endsWith("\nTime,Requests,KB Sent,Errors\n"
        + (double)minute + ",2.0,2.0,1.0\n" + (double)(minute + 60000) + ",1.0,1.0,0.0\n"));
    dto = new ImportApacheLogSettingDTO(new ArrayList<String>(Arrays.asList("import4023/none.log")), true, null, 60);
    result = (List)call("ApacheLogProcessOnServer", dto, 4024);
    // A missing file comes back as an ERROR entry in the result list rather than as an exception.
    assertArrayEquals(new String[]{"ERROR:", "File import4023/none.log does not exist."}, (String[])result.get(0));
  }

  @Test
  public void externalMonitorGdf() throws Exception
  {
    GdfDTO dto = new GdfDTO("Mon4025", 90, "My Monitor", "s1,s2", new ArrayList<String>(Arrays.asList("Hits", "Errors")));
    String gdf = (String)((List)call("createExternalMonitorGDF", dto)).get(0);
    // The Group line carries the id, name and vector list; graphs are numbered from 1 in list
    // order.
    assertTrue(gdf.endsWith("Group|90|My Monitor|s1,s2\nGraph|1|Hits|-1\nGraph|2|Errors|-1\n"));
    List<String[]> lines = (List<String[]>)call("getGDFData", dto);
    // The same lines split on "|": index 0 is the Group line, so index 2 is the second Graph.
    assertArrayEquals(new String[]{"Graph", "2", "Errors", "-1"}, lines.get(2));
  }
}
