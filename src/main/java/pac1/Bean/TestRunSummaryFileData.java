package pac1.Bean;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/* The transaction summary of a test run: <work>/webapps/logs/TR<n>/trans_summary.dat, '#' comments, one line a transaction:
 *   <transaction>|<completed>|<successful>|<failed>|<min ms>|<avg ms>|<max ms>
 * the response times being those of the successful ones (0 when none). The stand-in nsu_start_test writes it from the
 * run's trans.log (see GenAvgPageRspTimeGeoRpt). */
public class TestRunSummaryFileData implements Serializable
{
  private String testRun;
  private LinkedHashMap<String, String[]> transData = new LinkedHashMap<String, String[]>();

  public TestRunSummaryFileData(String testRun)
  {
    this.testRun = testRun.trim();
  }

  // The transactions to read.
  public void initMap(String[] transNames)
  {
    transData.clear();
    for(String name : transNames)
      transData.put(name, null);
  }

  // Transaction -> its summary fields, for the transactions of initMap (null for one the run does not have).
  public Object readSpecificSummaryData() throws Exception
  {
    for(String[] fields : readSummary(Config.getWorkPath() + "/webapps/logs/TR" + testRun + "/trans_summary.dat"))
      if(transData.containsKey(fields[0]))
        transData.put(fields[0], fields);
    return transData;
  }

  // The fields of each line of a summary file.
  static ArrayList<String[]> readSummary(String path) throws Exception
  {
    ArrayList<String[]> rows = new ArrayList<String[]>();
    for(String line : Files.readAllLines(new File(path).toPath()))
      if(!line.trim().equals("") && !line.startsWith("#"))
        rows.add(rptUtilsBean.split(line.trim(), "|"));
    return rows;
  }
}
