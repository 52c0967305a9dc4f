package pac1.Bean;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/* Advisory rules, kept a node (the client's rule group, also the advType of EventGeneratorAdvisory):
 * <work>/webapps/sys/advisory/<node>/rules.dat, one line a rule, '#' comments:
 *   name|status|groupId|graphId|vector|operator|threshold|severity|description|user
 * The client sends fields name..description (status Active or Inactive, operator one of > >= < <=, a graph key as in
 * GraphUniqueKeyDTO); user is who added or last changed the rule. A rule raises an event while a sample of its graph
 * stands against the threshold as its operator says (see EventGeneratorAdvisory).
 * <work>/webapps/sys/advisory/<node>/active_alerts.dat: the events of the node's rules not yet cleared, one line each:
 *   rule|testRun|severity|start|end|peak   (start and end "HH:MM:SS" from the run's first sample) */
public class AdvisoryRule
{
  private static String className = "AdvisoryRule";
  static final int NUM_CLIENT_FIELDS = 9;
  private String nodeName;
  private String userName;
  private int testRun = -1;
  private Charset charset = StandardCharsets.UTF_8;

  // The rules of all nodes with, for each, the number of events it raised in testRun (actionID 2: read only).
  public AdvisoryRule(String testRun, String encoding, int actionID)
  {
    Log.debugLog(className, "AdvisoryRule", "", "", "testRun = " + testRun + ", encoding = " + encoding + ", actionID = " + actionID);
    this.testRun = Integer.parseInt(testRun.trim());
    charset = Charset.forName(encoding);
  }

  public AdvisoryRule(String nodeName, String userName)
  {
    this.nodeName = nodeName;
    this.userName = userName;
  }

  public AdvisoryRule(String nodeName)
  {
    this(nodeName, "");
  }

  static File nodeDir(String nodeName)
  {
    return new File(Config.getWorkPath() + "/webapps/sys/advisory/" + nodeName);
  }

  static List<String> readLines(File file, Charset charset) throws IOException
  {
    return file.exists() ? Files.readAllLines(file.toPath(), charset) : new ArrayList<String>();
  }

  static void writeLines(File file, List<String> lines) throws IOException
  {
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
  }

  // Fields of the rules (not comments) of a node.
  static ArrayList<String[]> readRules(String nodeName, Charset charset) throws IOException
  {
    ArrayList<String[]> rules = new ArrayList<String[]>();
    for(String line : readLines(new File(nodeDir(nodeName), "rules.dat"), charset))
      if(!line.trim().equals("") && !line.startsWith("#"))
        rules.add(rptUtilsBean.split(line, "|"));
    return rules;
  }

  // Rows: node, the rule's fields, then the number of events it raised in the test run.
  public Object getAllData() throws IOException
  {
    List<String> events = readLines(new File(Config.getWorkPath() + "/webapps/logs/TR" + testRun + "/advisory_events.dat"), charset);
    ArrayList<String[]> rows = new ArrayList<String[]>();
    String[] nodes = rptUtilsBean.getListOfDirs(nodeDir("").getPath());
    for(String node : nodes == null ? new String[0] : nodes)
      for(String[] rule : readRules(node, charset))
      {
        int count = 0;
        for(String event : events)
          if(event.startsWith(node + "|" + rule[0] + "|"))
            count++;
        String[] row = Arrays.copyOf(new String[]{node}, rule.length + 2);
        System.arraycopy(rule, 0, row, 1, rule.length);
        row[row.length - 1] = String.valueOf(count);
        rows.add(row);
      }
    return rows.toArray(new String[rows.size()][]);
  }

  // action 2 deletes the named rules.
  public boolean updatedRules(String[] ruleNames, int action) throws IOException
  {
    if(action != 2)
    {
      Log.errorLog(className, "updatedRules", "", "", "Unknown action " + action);
      return false;
    }
    return editLines(new File(nodeDir(nodeName), "rules.dat"), ruleNames, null, -1);
  }

  public boolean deleteActiveAlerts(String userName, String[] ruleNames) throws IOException
  {
    Log.debugLog(className, "deleteActiveAlerts", "", "", "user = " + userName + ", node = " + nodeName + ", rules = " + Arrays.toString(ruleNames));
    return editLines(new File(nodeDir(nodeName), "active_alerts.dat"), ruleNames, null, -1);
  }

  // False when the rule has not all client fields or its name is taken.
  public boolean addRule(String[] ruleValues) throws IOException
  {
    File file = new File(nodeDir(nodeName), "rules.dat");
    if(ruleValues.length != NUM_CLIENT_FIELDS)
      return false;
    for(String[] rule : readRules(nodeName, charset))
      if(rule[0].equals(ruleValues[0]))
        return false;
    List<String> lines = readLines(file, charset);
    lines.add(String.join("|", ruleValues) + "|" + userName);
    writeLines(file, lines);
    return true;
  }

  public boolean updateActiveStatus(String status, String[] ruleNames) throws IOException
  {
    return editLines(new File(nodeDir(nodeName), "rules.dat"), ruleNames, status, 1);
  }

  public boolean updateRule(String ruleName, String[] ruleValues) throws IOException
  {
    if(ruleValues.length != NUM_CLIENT_FIELDS)
      return false;
    return editLines(new File(nodeDir(nodeName), "rules.dat"), new String[]{ruleName}, String.join("|", ruleValues), -1);
  }

  /* Lines whose first field is one of names: removed when value is null, else field (-1: the client fields) set to value,
   * and the user recorded; false when none matches. */
  private boolean editLines(File file, String[] names, String value, int field) throws IOException
  {
    List<String> lines = readLines(file, charset);
    List<String> nameList = Arrays.asList(names);
    boolean found = false;
    for(int i = lines.size() - 1; i >= 0; i--)
    {
      String[] fields = rptUtilsBean.split(lines.get(i), "|");
      if(lines.get(i).startsWith("#") || !nameList.contains(fields[0]))
        continue;
      found = true;
      if(value == null)
        lines.remove(i);
      else if(field == -1)
        lines.set(i, value + "|" + userName);
      else
      {
        fields[field] = value;
        fields[fields.length - 1] = userName;
        lines.set(i, String.join("|", fields));
      }
    }
    if(found)
      writeLines(file, lines);
    return found;
  }
}
