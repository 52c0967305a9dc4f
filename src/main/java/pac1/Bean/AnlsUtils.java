package pac1.Bean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import pac1.Bean.GraphName.GraphNames;

public class AnlsUtils
{
  private static String className = "AnlsUtils";

  /* Whether the reports of a report set (its reports.txt, see CmpRptUsingRtpl; reportSetPath relative to the work dir)
   * can be made for each test run: why not, one message a graph a run misses; empty when all can. */
  public static Object verifyTemplatePdfTestRunForCrossCompare(ArrayList testRuns, String reportSetPath) throws Exception
  {
    Log.debugLog(className, "verifyTemplatePdfTestRunForCrossCompare", "", "", "testRuns = " + testRuns + ", reportSet = " + reportSetPath);
    File file = new File(Config.getWorkPath() + "/" + reportSetPath + "/reports.txt");
    if(!file.isFile())
      throw new IllegalArgumentException("No report set " + file);
    LinkedHashSet<String> graphs = new LinkedHashSet<String>();
    for(String line : rptUtilsBean.readFileInVector(file.getPath()))
    {
      String[] fields = rptUtilsBean.split(line, "|");
      if(fields.length > 3)
        graphs.add(fields[1] + "|" + fields[2] + "|" + fields[3]);
    }
    ArrayList<String> errors = new ArrayList<String>();
    for(Object run : testRuns)
    {
      if(!new File(Config.getWorkPath() + "/webapps/logs/TR" + run + "/testrun.gdf").isFile())
      {
        errors.add("TR" + run + ": test run not found");
        continue;
      }
      GraphNames graphNames = new GraphNames(Integer.parseInt(run.toString().trim()));
      for(String graph : graphs)
      {
        String[] report = rptUtilsBean.split(graph, "|");
        String error = ReportTemplate.checkGraph(graphNames, report[1], ReportTemplate.getGraphKeys(report)[0]);
        if(error != null)
          errors.add(error + " (report " + report[0] + ")");
      }
    }
    return errors;
  }
}
