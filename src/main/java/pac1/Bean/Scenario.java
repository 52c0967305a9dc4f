package pac1.Bean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

// Reads scenarios: <work>/scenarios/<project>/<subproject>/<name>.conf, lines "KEYWORD value..." (the first blank
// separates keyword and value), '#' comments; a keyword may be given on several lines.
// A running or finished test keeps its copy in <work>/webapps/logs/TR<n>/sorted_<name>.conf.
// Keyword read here: DURATION <run time of the test, e.g. 00:10:00>.
public class Scenario
{
  private static String className = "Scenario";
  private long totalProcessingTime = 0;

  // Scenario file of a name "project/subproject/name" (".conf" optional) under the scenario folder, or, for a
  // test run above 0, that test run's sorted copy (the first one when the name is empty); null when it leaves the folder.
  static File getScenarioFile(String name, int testRun)
  {
    if(testRun <= 0)
      return FileBean.inside(Config.getWorkPath() + "/scenarios", name.endsWith(".conf") ? name : name + ".conf");
    String dir = Config.getWorkPath() + "/webapps/logs/TR" + testRun;
    String base = name.substring(name.lastIndexOf('/') + 1).replaceAll("\\.conf$", "");
    File[] files = rptUtilsBean.getListOfFilesWithMatchingPatteren(dir, "sorted_" + (base.equals("") ? "*" : base) + ".conf");
    return files == null ? new File(dir, "sorted_" + base + ".conf") : files[0];
  }

  // Keyword -> its values in file order; null when the file can not be read.
  static LinkedHashMap<String, ArrayList<String>> readKeywords(File file)
  {
    if(file == null || !file.isFile())
    {
      Log.debugLog(className, "readKeywords", "", "", "Scenario file not found - " + file);
      return null;
    }
    LinkedHashMap<String, ArrayList<String>> map = new LinkedHashMap<String, ArrayList<String>>();
    for(String line : rptUtilsBean.readFileInVector(file.getPath()))
    {
      line = line.trim();
      if(line.equals("") || line.startsWith("#"))
        continue;
      int blank = line.indexOf(' ');
      String key = blank == -1 ? line : line.substring(0, blank);
      if(!map.containsKey(key))
        map.put(key, new ArrayList<String>());
      map.get(key).add(blank == -1 ? "" : line.substring(blank + 1).trim());
    }
    return map;
  }

  // Planned run time (keyword DURATION) of a test run's scenario, "NA" when it has none.
  public static String getTestDuration(int testRun)
  {
    LinkedHashMap<String, ArrayList<String>> map = readKeywords(getScenarioFile("", testRun));
    return map == null || !map.containsKey("DURATION") ? "NA" : map.get("DURATION").get(0);
  }

  // Keywords given once -> value. The network id is the test run whose copy is read (0 or less: the scenario folder).
  public static LinkedHashMap<String, String> getKeywordValues(String scenarioFileName, int networkID)
  {
    LinkedHashMap<String, ArrayList<String>> map = readKeywords(getScenarioFile(scenarioFileName, networkID));
    if(map == null)
      return null;
    LinkedHashMap<String, String> values = new LinkedHashMap<String, String>();
    for(Map.Entry<String, ArrayList<String>> e : map.entrySet())
      if(e.getValue().size() == 1)
        values.put(e.getKey(), e.getValue().get(0));
    return values;
  }

  // Keywords given on more than one line -> their values in file order.
  public static LinkedHashMap<String, ArrayList<String>> getKeywordValuesMoreThanOneExist(String scenarioFileName, int networkID)
  {
    LinkedHashMap<String, ArrayList<String>> map = readKeywords(getScenarioFile(scenarioFileName, networkID));
    if(map != null)
      map.values().removeIf(v -> v.size() < 2);
    return map;
  }

  public void setTotalProcessingTime(long start, long end)
  {
    totalProcessingTime = end - start;
  }

  public String getTotalProcessingTime()
  {
    return rptUtilsBean.convertMilliSecToSecs(totalProcessingTime);
  }
}
