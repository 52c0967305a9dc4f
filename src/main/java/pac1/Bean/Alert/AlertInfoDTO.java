package pac1.Bean.Alert;

import java.io.Serializable;
import java.util.ArrayList;

// A request for the alerts that the running engine holds for a test run; it comes back with them (see ServerReqHandler).
public class AlertInfoDTO implements Serializable
{
  private int testRun;
  // {time, severity, groupId, graphId, vector, value, threshold} an alert, as in TR<n>/alerts.dat (see AnalysisAlert)
  private ArrayList<String[]> alerts = new ArrayList<String[]>();

  public AlertInfoDTO(int testRun)
  {
    this.testRun = testRun;
  }

  public int getTestRun()
  {
    return testRun;
  }

  public ArrayList<String[]> getAlerts()
  {
    return alerts;
  }
}
