package pac1.Bean;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

// The reports of a template (see ReportTemplate) computed for one test run from its samples (ReportData): what the client draws.
public class RptGenUsingRtpl implements Serializable
{
  private static String className = "RptGenUsingRtpl";
  private int testRun;
  private String templateName = "";
  private String timeZone = "";
  private String startDateTime = "";
  private String[][] reports = new String[0][];
  // A report: the samples of its graphs that the run has (MsgData.getKeys() names them).
  private MsgData[] rptData = new MsgData[0];
  // A report, a graph of its samples: Normal {min, avg, max, count}; Percentile the values at 1..100 %.
  private double[][][] rptStats = new double[0][][];

  public RptGenUsingRtpl(String testRun)
  {
    this.testRun = Integer.parseInt(testRun.trim());
  }

  /* The reports of the template for the run. granularity: seconds a point averages ("0": as recorded); phaseName: only
   * that phase's samples ("": the whole run); startDateTime: the run's start as the client shows it. The report set name
   * and the flags are not read here: the reports stay in this object. */
  public void genRptSetAnalysis(String templateName, String rptSetName, String granularity, String phaseName, String startDateTime, boolean a5, boolean a6, Boolean isTemplExist) throws Exception
  {
    Log.debugLog(className, "genRptSetAnalysis", "", "", "testRun = " + testRun + ", template = " + templateName + ", set = " + rptSetName + ", granularity = " + granularity + ", phase = " + phaseName);
    this.startDateTime = startDateTime;
    genReports(templateName, Integer.parseInt(granularity.trim()), "NA", "NA", phaseName.equals("") ? "NA" : phaseName);
  }

  // Reports of the samples from startTime to endTime ("HH:MM:SS" from the run's first sample, "NA" open) or of a phase.
  void genReports(String templateName, int granularity, String startTime, String endTime, String phaseName) throws Exception
  {
    this.templateName = templateName;
    reports = ReportTemplate.getTemplateDetails(templateName, false);
    if(reports == null)
      throw new FileNotFoundException(ReportTemplate.getTemplateNameWithPath(templateName));
    timeZone = ReportTemplate.getTimeZone(templateName);
    ReportData reportData = new ReportData(testRun);
    rptData = new MsgData[reports.length];
    rptStats = new double[reports.length][][];
    for(int r = 0; r < reports.length; r++)
    {
      ArrayList<GraphUniqueKeyDTO> keys = new ArrayList<GraphUniqueKeyDTO>();
      for(GraphUniqueKeyDTO key : ReportTemplate.getGraphKeys(reports[r]))
        if(ReportTemplate.checkGraph(reportData.graphNames, reports[r][1], key) == null)
          keys.add(key);
      rptData[r] = reportData.getTestRunData(granularity, 0, false, 1, "", null, startTime, endTime, phaseName, "NA", false, keys.toArray(new GraphUniqueKeyDTO[keys.size()]), null).getDefaultTimeBasedTestRunData().msgData;
      rptStats[r] = new double[keys.size()][];
      for(int k = 0; k < keys.size(); k++)
        rptStats[r][k] = stats(reports[r][1], rptData[r].values[k]);
    }
  }

  private static double[] stats(String rptType, double[] values)
  {
    double[] sorted = values.clone();
    Arrays.sort(sorted);
    int n = sorted.length;
    if(rptType.equals("Percentile"))
    {
      double[] pct = new double[100];
      for(int p = 1; n > 0 && p <= 100; p++)
        pct[p - 1] = sorted[(int)Math.ceil(p * n / 100.0) - 1];
      return pct;
    }
    double sum = 0;
    for(double v : sorted)
      sum += v;
    return n == 0 ? new double[]{0, 0, 0, 0} : new double[]{sorted[0], sum / n, sorted[n - 1], n};
  }

  public int getTestRun()
  {
    return testRun;
  }

  public String getTemplateName()
  {
    return templateName;
  }

  public String getTimeZone()
  {
    return timeZone;
  }

  public String getStartDateTime()
  {
    return startDateTime;
  }

  // The fields of the template's report lines.
  public String[][] getReports()
  {
    return reports;
  }

  public MsgData[] getRptData()
  {
    return rptData;
  }

  public double[][][] getRptStats()
  {
    return rptStats;
  }
}
