package pac1.Bean;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/* Reads the flows of a script, the folder <work>/webapps/scripts/<project>/<subproject>/<script>/.
 * A flow file is a *.c file (or a *.java file: a script holding one is of type JAVA, any other of type C).
 * Its pages and transactions are the calls that start them, one call a line, in the order of the file:
 *   web_url("<page name>", ...);              starts a page
 *   start_transaction("<transaction name>");   starts a transaction
 * A call may be a member call (api.web_url(...)); a line starting with // is a comment.
 * The boolean of the constructors and of getPageListFromFlow is allCalls: false lists each name once, true every call.
 * The *.java files of a Java script declare "package <script name>;", which changeScriptNameInFile rewrites. */
public class ScriptFlowUtils
{
  private static String className = "ScriptFlowUtils";
  private static final Pattern PAGE = Pattern.compile("\\bweb_url\\s*\\(\\s*\"([^\"]*)\"");
  private static final Pattern TRANS = Pattern.compile("\\bstart_transaction\\s*\\(\\s*\"([^\"]*)\"");

  private String scriptDir;
  private String flowName = "";
  private boolean allCalls;
  private StringBuffer errMsg;
  private ScriptFlowData scriptFlowData;

  // The flow "" reads all flows; the two Strings after the flow are not read here.
  public ScriptFlowUtils(String userName, String project, String subProject, String scriptName, String flowName, String a5, String a6, StringBuffer errMsg, boolean allCalls)
  {
    this(project + "/" + subProject + "/" + scriptName, flowName, allCalls, errMsg);
    Log.debugLog(className, "ScriptFlowUtils", "", "", "user = " + userName + ", script = " + scriptDir + ", flow = " + flowName);
  }

  // scriptDir is the absolute path of the script folder.
  public ScriptFlowUtils(String scriptDir, boolean allCalls, StringBuffer errMsg)
  {
    this.scriptDir = scriptDir;
    this.allCalls = allCalls;
    this.errMsg = errMsg;
  }

  // proSubProScript is "<project>/<subproject>/<script>".
  public ScriptFlowUtils(String proSubProScript, String flowName, Boolean allCalls, StringBuffer errMsg)
  {
    this(scriptPath(proSubProScript), allCalls, errMsg);
    this.flowName = flowName;
  }

  // No script: initData reports that in errMsg.
  public ScriptFlowUtils(StringBuffer errMsg)
  {
    this(null, false, errMsg);
  }

  private static String scriptPath(String proSubProScript)
  {
    return Config.getWorkPath() + "/webapps/scripts/" + proSubProScript;
  }

  public Vector<String> getTransListFromFlow(String scriptName, String projSubProj, String flowName)
  {
    return readCalls(new File(scriptPath(projSubProj + "/" + scriptName), flowName), TRANS, allCalls);
  }

  public Vector<String> getPageListFromFlow(String scriptName, String projSubProj, String flowName, boolean allCalls)
  {
    return readCalls(new File(scriptPath(projSubProj + "/" + scriptName), flowName), PAGE, allCalls);
  }

  private Vector<String> readCalls(File flow, Pattern call, boolean allCalls)
  {
    Vector<String> names = new Vector<String>();
    if(!flow.isFile())
      errMsg.append("Error: flow file not found " + flow.getName());
    for(String line : rptUtilsBean.readFileInVector(flow.getPath()))
    {
      Matcher m = call.matcher(line);
      if(!line.trim().startsWith("//") && m.find() && (allCalls || !names.contains(m.group(1))))
        names.add(m.group(1));
    }
    return names;
  }

  // Reads the type, pages and transactions of the script's flows (of the given flow alone when one is given).
  public boolean initData()
  {
    File[] files = scriptDir == null ? null : new File(scriptDir).listFiles(File::isFile);
    if(files == null)
    {
      errMsg.append(scriptDir == null ? "Error: no script given" : "Error: script not found " + new File(scriptDir).getName());
      return false;
    }
    Arrays.sort(files);
    String type = "C";
    for(File f : files)
      if(f.getName().endsWith(".java"))
        type = "JAVA";
    LinkedHashMap<String, Vector<String>> pages = new LinkedHashMap<String, Vector<String>>();
    LinkedHashMap<String, Vector<String>> transactions = new LinkedHashMap<String, Vector<String>>();
    for(File f : files)
    {
      String name = f.getName();
      if((name.endsWith(".c") || name.endsWith(".java")) && (flowName.equals("") || name.equals(flowName)))
      {
        pages.put(name, readCalls(f, PAGE, allCalls));
        transactions.put(name, readCalls(f, TRANS, allCalls));
      }
    }
    if(!flowName.equals("") && pages.isEmpty())
      errMsg.append("Error: flow file not found " + flowName);
    scriptFlowData = new ScriptFlowData(new File(scriptDir).getName(), type, pages, transactions);
    return true;
  }

  public ScriptFlowData getScriptFlowData()
  {
    return scriptFlowData;
  }

  // Sets the package of each *.java file of the script folder to the script's new name.
  public boolean changeScriptNameInFile(String scriptDir, String scriptName)
  {
    try
    {
      for(File f : new File(scriptDir).listFiles((dir, name) -> name.endsWith(".java")))
      {
        String text = new String(Files.readAllBytes(f.toPath()), "UTF-8");
        text = text.replaceFirst("(?m)^(\\s*package\\s+)[\\w.]+(\\s*;)", "$1" + Matcher.quoteReplacement(scriptName) + "$2");
        Files.write(f.toPath(), text.getBytes("UTF-8"));
      }
      return true;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "changeScriptNameInFile", "", "", "Can not rename the script in " + scriptDir, e);
      return false;
    }
  }
}
