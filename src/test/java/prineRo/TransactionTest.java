/*
 * Tests the transaction operations on files written under test-run folders. It covers summary rows
 * and their compare report, failure breakdowns and per-location averages from a transaction log,
 * and the scenario, script and report diff between two runs. The fields helper flattens chosen
 * columns, so a whole result list can be checked against one expected list.
 */
package prineRo;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import org.junit.Test;
import pac1.Bean.TransErrorBreakdown;

public class TransactionTest extends ServletTestBase
{
  static final String LOG = "webapps/logs/TR5004/trans.log";

  /**
   * Takes the given columns of each row, row by row, so rows checked on columns 0, 1 and 3 give
   * three entries per row.
   */
  static List<String> fields(List<String[]> rows, int... cols)
  {
    List<String> out = new ArrayList<String>();
    for(String[] row : rows)
      for(int c : cols)
        out.add(row[c]);
    return out;
  }

  @Test
  public void summaries() throws Exception
  {
    write("webapps/logs/TR5004/trans_summary.dat", "# t\nLogin|10|8|2|50|100|200\nSearch|4|4|0|10|20|30\n");
    write("webapps/logs/TR5005/trans_summary.dat", "Login|8|8|0|60|150|300\nBuy|2|2|0|5|5|5\n");
    Vector rows = (Vector)call("getTransDataFromServer", "5004");
    assertArrayEquals(new String[]{"Search", "4", "4", "0", "10", "20", "30"}, (String[])rows.get(1));
    // The # comment line is skipped.
    assertEquals(2, rows.size());
    assertEquals("Transaction summary not found for test run 5998", call("getTransDataFromServer", "5998"));
    Map specific = (Map)call("getSpecificTransData", "5004", new String[]{"Login", "Buy"});
    assertArrayEquals(new String[]{"Login", "10", "8", "2", "50", "100", "200"}, (String[])specific.get("Login"));
    // A name with no row stays as a key with a null value.
    assertTrue(specific.containsKey("Buy") && specific.get("Buy") == null);
    List<String[]> cmp = (List<String[]>)call("getTransactionCompareReport", new ArrayList<String>(Arrays.asList("webapps/logs/TR5004/trans_summary.dat")),
        new ArrayList<String>(Arrays.asList("webapps/logs/TR5005/trans_summary.dat")), "1", "false", "true");
    // Columns are name, count in each run, the sixth field of each run, their difference and the
    // percentage: Login going from 100 to 150 gives 50, and 50 / 100 gives 50%. A run without the
    // transaction shows -.
    assertEquals(Arrays.asList("Login", "10", "8", "100.00", "150.00", "50.00", "50.00", "Search", "4", "-", "20.00", "-", "-", "-", "Buy", "-", "2", "-", "5.00", "-", "-"), fields(cmp, 0, 1, 2, 3, 4, 5, 6));
    // by place: Login with Login, Search with Buy
    cmp = (List<String[]>)call("getTransactionCompareReport", new ArrayList<String>(Arrays.asList("webapps/logs/TR5004/trans_summary.dat")),
        new ArrayList<String>(Arrays.asList("webapps/logs/TR5005/trans_summary.dat")), "1", "false", "false");
    // Search pairs with Buy, the second row of each file, so 5 − 20 = −15.
    assertEquals(Arrays.asList("Search", "20.00", "5.00", "-15.00"), fields(cmp.subList(1, 2), 0, 3, 4, 5));
    assertNull(call("getTransactionCompareReport", new ArrayList<String>(Arrays.asList("webapps/logs/TR5998/trans_summary.dat")), new ArrayList<String>(), "1", "false", "true"));
  }

  @Test
  public void errorsAndLocations() throws Exception
  {
    // Each line ends with a time and an error code; 0 means no error, as the geo results show.
    write(LOG, "Login|home|Paris|100|0\nLogin|home|Paris|300|0\nLogin|auth|Tokyo|50|2\nLogin|auth|Tokyo|70|2\nSearch|find|Tokyo|40|0\nSearch|find|Tokyo|0|3\n");
    // Both error files are deleted, so no call below can reuse a result file from an earlier run.
    new File(WORK, "webapps/logs/TR5004/trans_errors.dat").delete();
    new File(WORK, "webapps/logs/TR5004/trn_errs.dat").delete();
    // Login fails twice with code 2, and Search fails once with code 3.
    List<String> expected = Arrays.asList("Login", "2", "2", "Search", "3", "1");
    // through the engine's command, keeping the file; then the file; then a named file that the command writes
    TransErrorBreakdown errs = (TransErrorBreakdown)call("getTransactionFailureErrorDataObj", "5004", true, false, "/home/ns", "u");
    assertEquals(expected, fields(errs.getErrors(), 0, 1, 3));
    errs = (TransErrorBreakdown)call("getTransactionFailureErrorDataObj", "5004", false, true, "/home/ns", "u");
    assertEquals(expected, fields(errs.getErrors(), 0, 1, 3));
    errs = (TransErrorBreakdown)call("getTransactionFailureErrorDataObj", "5004", false, true, "/home/ns", "u", "trn_errs.dat", "nsu_get_trans_errors");
    assertEquals(expected, fields(errs.getErrors(), 0, 1, 3));
    // The named file is left in the run folder.
    assertTrue(new File(WORK, "webapps/logs/TR5004/trn_errs.dat").isFile());
    assertEquals("Error occur while fetching transaction failure error data.", call("getTransactionFailureErrorDataObj", "5997", false, false, "", "u"));
    Vector geo = (Vector)call("getGeoMapData", LOG);
    // Only error-free lines count: Paris averages 100 and 300 to 200, and Tokyo keeps only the 40
    // ms Search line.
    assertEquals(Arrays.asList("Paris", "2", "200.0", "Tokyo", "1", "40.0"), fields(geo, 0, 1, 2));
    assertEquals(Arrays.asList("Error:Exception in OperateServlet"), call("getGeoMapData", "webapps/logs/TR5997/trans.log"));
  }

  @Test
  public void sceSSDiff() throws Exception
  {
    ReportTest.writeRun(5006, 0, true);
    ReportTest.writeRun(5007, 50, true);
    // The runs differ in duration and in the script URL, so each diff has one changed line.
    write("webapps/logs/TR5006/sorted_sce.conf", "DESCRIPTION t\nDURATION 00:02:00\n");
    write("webapps/logs/TR5007/sorted_sce.conf", "DESCRIPTION t\nDURATION 00:01:00\n");
    write("webapps/logs/TR5006/scripts/sc/flow.c", "web_url(\"a\", \"URL=file:///b\");\n");
    write("webapps/logs/TR5007/scripts/sc/flow.c", "web_url(\"a\", \"URL=file:///a\");\n");
    write("webapps/logs/TR5007/sysLimits.csv", "open files,1024\n");
    String dir = "webapps/logs/TR5006/reports/reportSet/__EXECUTION_REPORTS";
    assertEquals(true, call("createSceSSDiff", "5006", "5007", "sce.conf", "sce.conf", new String[]{"sysLimits.csv"}));
    // Lines from TR5007 are marked < and lines from TR5006 are marked >.
    assertTrue(read(dir + "/scenario.diff").contains("< DURATION 00:01:00\n---\n> DURATION 00:02:00\n"));
    assertTrue(read(dir + "/script.diff").contains("< web_url(\"a\", \"URL=file:///a\");\n---\n> web_url(\"a\", \"URL=file:///b\");\n"));
    // TR5007 starts at base 50, so its load values 50 to 90 give min 50, average 70, max 90, count
    // 5.
    assertTrue(read(dir + "/reports.txt").contains("5007|Load Average|Normal|1.1.NA|50.0|70.0|90.0|5.0\n"));
    // Each listed file of the second run is copied with its run name as a prefix.
    assertEquals("open files,1024\n", read(dir + "/TR5007_sysLimits.csv"));
  }
}
