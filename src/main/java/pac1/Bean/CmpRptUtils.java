package pac1.Bean;

import java.util.ArrayList;
import java.util.Arrays;
import pac1.Bean.GraphName.GraphNames;

public class CmpRptUtils
{
  private static String className = "CmpRptUtils";

  /* Whether the Percentile reports of a template (all, or the one named rptName) can be made for the base test run and
   * each of testRuns: each graph needs percentile data in each run and, with the mode type Phase, each run the phase its
   * mode value names (baseModeValue for the base run, modeValues[i] for testRuns[i]). Other mode types (the whole run, a
   * time window) need no more. False with the reasons in errMsg, one a line; only the first unless allErrors. */
  public static boolean validataMsrForPercentileReportsByModeType(String templateName, String rptName, String baseTestRun, String modeType, String baseModeValue, StringBuffer errMsg, boolean allErrors, String[] testRuns, String[] modeValues) throws Exception
  {
    Log.debugLog(className, "validataMsrForPercentileReportsByModeType", "", "", "template = " + templateName + ", report = " + rptName + ", base = " + baseTestRun + ", mode = " + modeType + ", runs = " + Arrays.toString(testRuns));
    String[][] reports = ReportTemplate.getTemplateDetails(templateName, false);
    if(reports == null)
    {
      errMsg.append("Template " + templateName + " not found");
      return false;
    }
    ArrayList<String> errors = new ArrayList<String>();
    for(int i = -1; i < testRuns.length; i++)
    {
      int run = Integer.parseInt((i < 0 ? baseTestRun : testRuns[i]).trim());
      String modeValue = i < 0 ? baseModeValue : modeValues[i];
      if(modeType.equalsIgnoreCase("Phase"))
        try
        {
          new TestRunPhaseInfo(run, "UTF-8", -1).getPhase(modeValue);
        }
        catch(Exception e)
        {
          errors.add("TR" + run + ": phase " + modeValue + " not found");
        }
      GraphNames graphNames = new GraphNames(run);
      for(String[] report : reports)
        if(report[1].equals("Percentile") && (rptName.equals("") || rptName.equals(report[0])))
          for(GraphUniqueKeyDTO key : ReportTemplate.getGraphKeys(report))
          {
            String error = ReportTemplate.checkGraph(graphNames, report[1], key);
            if(error != null)
              errors.add(error + " (report " + report[0] + ")");
          }
    }
    if(!errors.isEmpty())
      errMsg.append(allErrors ? String.join("\n", errors) : errors.get(0));
    return errors.isEmpty();
  }
}
