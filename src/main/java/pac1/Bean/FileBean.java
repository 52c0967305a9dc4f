package pac1.Bean;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.Vector;

// Reads and writes scenarios (format at the top of Scenario) for the client, and hands changes to a running test.
// A scenario travels as Properties: keyword -> value, the values of a keyword given on several lines joined by "\n",
// and SCENARIO_NAME -> "project/subproject/name" (the file to read or write, relative to the base folder).
// Runtime changes: "KEYWORD value" lines written to <work>/webapps/logs/TR<n>/runtime_changes.conf, which the
// engine's command nsi_runtime_changes <n> applies to the running test's scenario copy.
public class FileBean
{
  private static String className = "FileBean";
  private static final String NAME_KEY = "SCENARIO_NAME";
  private String baseFolder = "scenarios";
  private String testObject = "";

  public FileBean()
  {
  }

  // baseFolder: folder of the scenarios relative to the work dir, "" for the scenario folder.
  public FileBean(String baseFolder, String userName)
  {
    if(!baseFolder.trim().equals(""))
      this.baseFolder = baseFolder.trim();
    Log.debugLog(className, "FileBean", "", "", "baseFolder = " + this.baseFolder + ", user = " + userName);
  }

  public FileBean(String mode, String testObject, int id, String testRunDir)
  {
    this.testObject = testObject;
    Log.debugLog(className, "FileBean", "", "", "mode = " + mode + ", testObject = " + testObject + ", id = " + id + ", testRunDir = " + testRunDir);
  }

  // base/rel when it stays inside base, else null.
  static File inside(String base, String rel)
  {
    try
    {
      File file = new File(base, rel);
      return file.getCanonicalPath().startsWith(new File(base).getCanonicalPath() + File.separator) ? file : null;
    }
    catch(Exception e)
    {
      return null;
    }
  }

  private File scenarioFile(String scenName)
  {
    return inside(Config.getWorkPath() + "/" + baseFolder, scenName.endsWith(".conf") ? scenName : scenName + ".conf");
  }

  private static Properties toProperties(LinkedHashMap<String, ArrayList<String>> map, String scenName, StringBuffer errMsg)
  {
    if(map == null)
    {
      errMsg.append("Scenario " + scenName + " not found.");
      return null;
    }
    Properties prop = new Properties();
    for(Map.Entry<String, ArrayList<String>> e : map.entrySet())
      prop.setProperty(e.getKey(), String.join("\n", e.getValue()));
    prop.setProperty(NAME_KEY, scenName);
    return prop;
  }

  public boolean saveScenanrio(Properties prop, String deleteNonExistingTran, String userName, boolean updateScripts, StringBuffer errMsg)
  {
    String scenName = prop.getProperty(NAME_KEY, "");
    Log.debugLog(className, "saveScenanrio", "", "", "scenario = " + scenName + ", user = " + userName + ", deleteNonExistingTran = " + deleteNonExistingTran + ", updateScripts = " + updateScripts);
    File file = scenName.equals("") ? null : scenarioFile(scenName);
    if(file == null)
    {
      errMsg.append("Invalid scenario name - " + scenName);
      return false;
    }
    StringBuilder text = new StringBuilder("# Saved by " + userName + " on " + new Date() + "\n");
    for(String key : new TreeSet<String>(prop.stringPropertyNames()))
      if(!key.equals(NAME_KEY))
        for(String value : prop.getProperty(key).split("\n", -1))
          text.append(key).append(' ').append(value).append('\n');
    try
    {
      file.getParentFile().mkdirs();
      Files.write(file.toPath(), text.toString().getBytes("UTF-8"));
      return true;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "saveScenanrio", "", "", "Can not write " + file, e);
      errMsg.append("Error in saving scenario " + scenName + ": " + e.getMessage());
      return false;
    }
  }

  public Properties getKeyValues(String scenName, StringBuffer errMsg)
  {
    return toProperties(Scenario.readKeywords(scenarioFile(scenName)), scenName, errMsg);
  }

  // scenName is "TestRun/<n>" (the test run's scenario copy) or "TestRun/<n>/<name>".
  public Properties openScenFileFromTestRun(String scenName, StringBuffer errMsg)
  {
    String[] parts = scenName.split("/", 3);
    File file = Scenario.getScenarioFile(parts.length > 2 ? parts[2] : "", Integer.parseInt(parts[1]));
    return toProperties(Scenario.readKeywords(file), scenName, errMsg);
  }

  // An observer reads the same scenario, read only.
  public Properties openScenFileForObserver(String scenName, StringBuffer errMsg, String userName)
  {
    Log.debugLog(className, "openScenFileForObserver", "", "", "scenario = " + scenName + ", observer = " + userName);
    return getKeyValues(scenName, errMsg);
  }

  // Returns {Boolean applied, String engine output or error message}.
  public Object[] applyRunTimeChanges(String logDir, String[] params, int testRun, String flowPath, boolean lps, String csImagePath, String testRunDir, String basicParamFileType, StringBuffer errMsg)
  {
    Log.debugLog(className, "applyRunTimeChanges", "", "", "testRun = " + testRun + ", flow = " + flowPath + ", lps = " + lps + ", image = " + csImagePath + ", dir = " + testRunDir + ", type = " + basicParamFileType);
    try
    {
      if(!new File(logDir).isDirectory())
        errMsg.append("Test run " + testRun + " not found.");
      else
      {
        StringBuilder text = new StringBuilder("# Runtime changes for " + testObject + " on " + new Date() + "\n");
        for(String param : params)
          text.append(param.trim()).append('\n');
        Files.write(Paths.get(logDir, "runtime_changes.conf"), text.toString().getBytes("UTF-8"));
        Vector<String> out = new CmdExec().getResultByCommand("nsi_runtime_changes", String.valueOf(testRun), 0, "netstorm", null);
        if(out != null && !out.isEmpty() && !out.lastElement().startsWith("ERROR"))
          return new Object[]{Boolean.TRUE, String.join("\n", out)};
        errMsg.append(out == null || out.isEmpty() ? "Can not apply runtime changes." : out.lastElement());
      }
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "applyRunTimeChanges", "", "", "Exception - ", e);
      errMsg.append("Error in applying runtime changes: " + e.getMessage());
    }
    return new Object[]{Boolean.FALSE, errMsg.toString()};
  }
}
