package pac1.Bean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

/* Pearson's coefficient between a test run's baseline graph and each other given graph, over the run's samples (see
 * ReportData); with isTrendThreshold the changes from sample to sample are correlated instead of the values.
 * Results: <work>/webapps/logs/TR<n>/baseline_correlation.dat, the lines of a component and test case rewritten each time:
 *   component|testCase|baseGroupId|baseGraphId|baseVector|groupId|graphId|vector|coefficient|correlated
 * correlated is "yes" when |coefficient| >= threshold, else "no" (also when a graph does not vary: coefficient NaN). */
public class PearsonCorrelation
{
  private static String className = "PearsonCorrelation";
  private int testRun;
  private int baseGraphIndex;
  private int[] otherGraphIndexes;
  private String componentName;
  private EventGeneratorAdvisory eag;
  private double threshold;
  private boolean isTrendThreshold;
  private String testCaseName;
  // Handed on by the client as it is; nothing here checks or needs it.
  private String licenseKey;

  public PearsonCorrelation(int testRun, int baseGraphIndex, int[] otherGraphIndexes, String componentName, EventGeneratorAdvisory eag, double threshold, boolean isTrendThreshold, String testCaseName, String licenseKey, boolean typeOfAlertsTable, boolean isCompBaseUpObEnablev, boolean isCompBaseTherotice)
  {
    this.testRun = testRun;
    this.baseGraphIndex = baseGraphIndex;
    this.otherGraphIndexes = otherGraphIndexes == null ? new int[0] : otherGraphIndexes;
    this.componentName = componentName;
    this.eag = eag;
    this.threshold = threshold;
    this.isTrendThreshold = isTrendThreshold;
    this.testCaseName = testCaseName;
    this.licenseKey = licenseKey;
    Log.debugLog(className, "PearsonCorrelation", "", "", "testRun = " + testRun + ", base = " + baseGraphIndex + ", component = " + componentName + ", alertsTable = " + typeOfAlertsTable + ", compBaseUpOb = " + isCompBaseUpObEnablev + ", compBaseTheoretic = " + isCompBaseTherotice);
  }

  // The series of a graph index, or its changes sample to sample.
  private double[] series(int index)
  {
    double[] v = eag.msgData.getValues()[index];
    if(!isTrendThreshold)
      return v;
    double[] d = new double[Math.max(0, v.length - 1)];
    for(int i = 0; i < d.length; i++)
      d[i] = v[i + 1] - v[i];
    return d;
  }

  static double coefficient(double[] x, double[] y)
  {
    double mx = 0, my = 0, sxy = 0, sxx = 0, syy = 0;
    for(int i = 0; i < x.length; i++)
    {
      mx += x[i] / x.length;
      my += y[i] / y.length;
    }
    for(int i = 0; i < x.length; i++)
    {
      sxy += (x[i] - mx) * (y[i] - my);
      sxx += (x[i] - mx) * (x[i] - mx);
      syy += (y[i] - my) * (y[i] - my);
    }
    return sxx == 0 || syy == 0 ? Double.NaN : sxy / Math.sqrt(sxx * syy);
  }

  // False when the baseline graph is not in the run or the results can not be written.
  public boolean generatePearsonCorrelation()
  {
    try
    {
      if(baseGraphIndex < 0)
        return false;
      String head = componentName + "|" + testCaseName + "|";
      File file = new File(Config.getWorkPath() + "/webapps/logs/TR" + testRun + "/baseline_correlation.dat");
      List<String> lines = AdvisoryRule.readLines(file, StandardCharsets.UTF_8);
      lines.removeIf(line -> line.startsWith(head));
      double[] base = series(baseGraphIndex);
      for(int index : otherGraphIndexes)
      {
        double r = coefficient(base, series(index));
        lines.add(head + eag.rptData.graphNames.getGraphUniqueKeyDTOByIndex(baseGraphIndex) + "|" + eag.rptData.graphNames.getGraphUniqueKeyDTOByIndex(index) + "|" + r + "|" + (Math.abs(r) >= threshold ? "yes" : "no"));
      }
      AdvisoryRule.writeLines(file, lines);
      return true;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "generatePearsonCorrelation", "", "", "Exception - ", e);
      return false;
    }
  }
}
