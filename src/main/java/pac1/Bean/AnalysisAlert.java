package pac1.Bean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;

/* The alerts raised in a test run, read from <work>/webapps/logs/TR<n>/alerts.dat, which the engine writes
 * (stand-in nsi_get_alerts), one line an alert, '#' comments:
 *   time|severity|groupId|graphId|vector|value|threshold   (time "HH:MM:SS" from the run's first sample, severity Warning or Critical) */
public class AnalysisAlert implements Serializable
{
  private String testRun;
  private ArrayList<String[]> alerts = new ArrayList<String[]>();

  public AnalysisAlert(String testRun) throws FileNotFoundException
  {
    this.testRun = testRun;
    String dir = Config.getWorkPath() + "/webapps/logs/TR" + testRun;
    if(!new File(dir).isDirectory())
      throw new FileNotFoundException(dir);
    for(String line : rptUtilsBean.readFileInVector(dir + "/alerts.dat"))
      if(!line.trim().equals("") && !line.startsWith("#"))
        alerts.add(rptUtilsBean.split(line, "|"));
  }

  public String getTestRun()
  {
    return testRun;
  }

  public ArrayList<String[]> getAlerts()
  {
    return alerts;
  }
}
