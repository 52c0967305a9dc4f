package pac1.Bean;

import java.util.Vector;
import pac1.Bean.Alert.AlertInfoDTO;

// Asks the engine for the alerts of a running test with its command nsi_get_alerts <test run>, which prints one alert a line.
public class ServerReqHandler
{
  private static String className = "ServerReqHandler";
  private int debugLevel;

  public ServerReqHandler(int debugLevel)
  {
    this.debugLevel = debugLevel;
  }

  // The request filled with the current alerts, or the error text (also put in statusMsg).
  public Object getDataFromNSServer(AlertInfoDTO req, StringBuffer statusMsg)
  {
    Vector<String> out = new CmdExec().getResultByCommand("nsi_get_alerts", String.valueOf(req.getTestRun()), 0, "netstorm", null);
    if(out == null || (!out.isEmpty() && out.lastElement().startsWith("ERROR")))
    {
      statusMsg.append(out == null ? "ERROR: can not run nsi_get_alerts" : out.lastElement());
      Log.errorLog(className, "getDataFromNSServer", "", "", statusMsg.toString());
      return statusMsg.toString();
    }
    for(String line : out)
      req.getAlerts().add(rptUtilsBean.split(line, "|"));
    statusMsg.append("OK");
    if(debugLevel > 0)
      Log.debugLogAlways(className, "getDataFromNSServer", "", "", out.size() + " alerts of test run " + req.getTestRun());
    return req;
  }
}
