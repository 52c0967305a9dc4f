package pac1.Bean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import pac1.Bean.GraphName.GraphNames;

/* The alert profile (alert definitions) of a test run, sent by the client, saved for the engine to <work>/webapps/logs/TR<n>/alert.adf:
 *   groupId|graphId|vector|index|operator|warning|critical
 * one line a graph to watch: a sample (averaged over the run's alert schedule interval, see rptUtilsBean) that stands
 * against critical (else warning) as operator (> >= < <=) says raises an alert of that severity. index is the graph's
 * place in the run's sample records (see GraphNames, ReportData), so the engine needs no graph definition. */
public class TestRunAdfInfo implements Serializable
{
  private static String className = "TestRunAdfInfo";
  private int testRun;
  // {groupId, graphId, vector, operator, warning, critical} a graph
  private ArrayList<String[]> alertDefs;

  public TestRunAdfInfo(int testRun, ArrayList<String[]> alertDefs)
  {
    this.testRun = testRun;
    this.alertDefs = alertDefs;
  }

  // False (nothing written) when a graph is not in the run or a threshold is not a number.
  public boolean saveDataToFile() throws Exception
  {
    GraphNames graphNames = new GraphNames(testRun);
    ArrayList<String> lines = new ArrayList<String>();
    lines.add("# groupId|graphId|vector|index|operator|warning|critical");
    for(String[] d : alertDefs)
    {
      int index = graphNames.getGraphDataIndexByGraphUniqueKeyDTO(new GraphUniqueKeyDTO(Integer.parseInt(d[0]), Integer.parseInt(d[1]), d[2]));
      if(index < 0 || !d[3].matches("[<>]=?"))
      {
        Log.errorLog(className, "saveDataToFile", "", "", "Bad alert definition " + String.join("|", d) + " for test run " + testRun);
        return false;
      }
      lines.add(d[0] + "|" + d[1] + "|" + d[2] + "|" + index + "|" + d[3] + "|" + Double.parseDouble(d[4]) + "|" + Double.parseDouble(d[5]));
    }
    AdvisoryRule.writeLines(new File(Config.getWorkPath() + "/webapps/logs/TR" + testRun + "/alert.adf"), lines);
    return true;
  }
}
