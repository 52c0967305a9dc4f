package pac1.Bean;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/* Advisory events: the active rules of node advType (see AdvisoryRule) applied to a test run's samples (see ReportData).
 * An event is a stretch of consecutive samples of the rule's graph that stand against the threshold as the operator says.
 * The run's events go to <work>/webapps/logs/TR<n>/advisory_events.dat (rewritten for the node each time), one line each:
 *   node|rule|severity|start|end|peak|threshold|description   (start and end "HH:MM:SS" from the run's first sample)
 * and stand as the node's active alerts until deleted. Mail goes through the system's "sendmail -f sender address...". */
public class EventGeneratorAdvisory
{
  private static String className = "EventGeneratorAdvisory";
  public ReportData rptData;
  MsgData msgData;
  private int testRun;
  private String userName;
  private int customerId;
  private String advType;
  private String sender;
  private int panelNo;

  public EventGeneratorAdvisory()
  {
  }

  /* correlationOfGraphsWithBaselineGraph passes (testRun, summary table type, 2, test case, licence key, -1) in these
   * slots: there only testRun and the report data serve; the others go to the log alone. */
  public EventGeneratorAdvisory(int testRun, String userName, int customerId, String advType, String sender, int panelNo)
  {
    this.testRun = testRun;
    this.userName = userName;
    this.customerId = customerId;
    this.advType = advType;
    this.sender = sender;
    this.panelNo = panelNo;
    Log.debugLog(className, "EventGeneratorAdvisory", "", "", "testRun = " + testRun + ", user = " + userName + ", customer = " + customerId + ", advType = " + advType + ", panel = " + panelNo);
  }

  // Loads the graph names and all samples of the run; false when they can not be read.
  public boolean initReportData()
  {
    try
    {
      rptData = new ReportData(testRun);
      msgData = rptData.getTestRunData(-1, 0, null, "NA", "NA", "NA", "NA").getDefaultTimeBasedTestRunData().msgData;
      return true;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "initReportData", "", "", "Can not read the data of test run " + testRun, e);
      return false;
    }
  }

  static String hms(long ms)
  {
    long s = ms / 1000;
    return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
  }

  // Whether v stands against t as op (> >= < <=) says.
  static boolean stands(double v, String op, double t)
  {
    return op.startsWith(">") ? v > t || op.equals(">=") && v == t : v < t || op.equals("<=") && v == t;
  }

  // Applies the rules, writes the events and the active alerts; the events' fields.
  private ArrayList<String[]> applyRules() throws IOException
  {
    if(!initReportData())
      throw new IOException("No data for test run " + testRun);
    ArrayList<String[]> events = new ArrayList<String[]>();
    long[] times = msgData.getTimeStamps();
    for(String[] rule : AdvisoryRule.readRules(advType, StandardCharsets.UTF_8))
    {
      int index = rptData.graphNames.getGraphDataIndexByGraphUniqueKeyDTO(new GraphUniqueKeyDTO(Integer.parseInt(rule[2]), Integer.parseInt(rule[3]), rule[4]));
      if(!rule[1].equals("Active") || index < 0)
        continue;
      double threshold = Double.parseDouble(rule[6]);
      String[] event = null;
      for(int i = 0; i <= times.length; i++)
      {
        double v = i < times.length ? msgData.getValues()[index][i] : Double.NaN;
        boolean hit = i < times.length && stands(v, rule[5], threshold);
        if(hit && event == null)
          event = new String[]{advType, rule[0], rule[7], hms(times[i] - times[0]), "", String.valueOf(v), rule[6], rule[8]};
        else if(hit && stands(v, rule[5].substring(0, 1), Double.parseDouble(event[5])))
          event[5] = String.valueOf(v);
        else if(!hit && event != null)
        {
          event[4] = hms(times[i - 1] - times[0]);
          events.add(event);
          event = null;
        }
      }
    }
    File eventFile = new File(Config.getWorkPath() + "/webapps/logs/TR" + testRun + "/advisory_events.dat");
    List<String> lines = AdvisoryRule.readLines(eventFile, StandardCharsets.UTF_8);
    lines.removeIf(line -> line.startsWith(advType + "|"));
    File alertFile = new File(AdvisoryRule.nodeDir(advType), "active_alerts.dat");
    List<String> alerts = AdvisoryRule.readLines(alertFile, StandardCharsets.UTF_8);
    alerts.removeIf(line -> rptUtilsBean.split(line, "|")[1].equals(String.valueOf(testRun)));
    for(String[] e : events)
    {
      lines.add(String.join("|", e));
      alerts.add(e[1] + "|" + testRun + "|" + e[2] + "|" + e[3] + "|" + e[4] + "|" + e[5]);
    }
    AdvisoryRule.writeLines(eventFile, lines);
    AdvisoryRule.writeLines(alertFile, alerts);
    Log.debugLog(className, "applyRules", "", "", events.size() + " events of node " + advType + " in test run " + testRun + ", user = " + userName + ", customer = " + customerId);
    return events;
  }

  // Generates the events and mails them from sender to mailAddrs; true when the mail is handed over.
  public Object generateEvents(int testRun, String userName, int customerId, String advType, String sender, int panelNo, String[] mailAddrs) throws IOException
  {
    ArrayList<String[]> events = new EventGeneratorAdvisory(testRun, userName, customerId, advType, sender, panelNo).applyRules();
    StringBuilder msg = new StringBuilder("From: " + sender + "\nTo: " + String.join(", ", mailAddrs) + "\nSubject: Advisory events of test run " + testRun + " (" + advType + ")\n\n");
    msg.append(events.size() + " event(s), generated for " + userName + " (customer " + customerId + "):\nrule|severity|start|end|peak|threshold|description\n");
    for(String[] e : events)
      msg.append(String.join("|", Arrays.copyOfRange(e, 1, e.length))).append("\n");
    File msgFile = File.createTempFile("advisory", ".eml");
    AdvisoryRule.writeLines(msgFile, Arrays.asList(msg.toString()));
    StringBuilder args = new StringBuilder("-f " + rptUtilsBean.quoteArg(sender));
    for(String addr : mailAddrs)
      args.append(" ").append(rptUtilsBean.quoteArg(addr));
    boolean sent = new CmdExec().getResultByCommand(new Vector(), "sendmail", args + " < " + rptUtilsBean.quoteArg(msgFile.getPath()), 1, userName, null);
    msgFile.delete();
    return sent;
  }

  // The status of generating the events for the run of compare panel panelNo.
  public Object generateEventForCompare() throws IOException
  {
    return "SUCCESS|" + applyRules().size() + " event(s) generated for test run " + testRun + " of panel " + panelNo + ".";
  }

  // The events' fields: node, rule, severity, start, end, peak, threshold, description.
  public Object generatesAllEventByRules() throws IOException
  {
    ArrayList<String[]> events = applyRules();
    return events.toArray(new String[events.size()][]);
  }
}
