package pac1.Bean;

import java.io.File;
import java.util.TreeSet;

// The monitor profile of a topology: <work>/topology/<topology>/monitor.mprof ("default" topology when none is set),
// lines <monitor type>|<server>|<vector name>|<program and its arguments>, '#' comments.
// Custom monitors have the type CUSTOM_MONITOR.
public class MonitorProfile
{
  private static String className = "MonitorProfile";
  private String topologyName = "default";

  public void setTopologyName(String topologyName)
  {
    this.topologyName = topologyName;
  }

  // Vector names of the custom monitors (of every monitor when onlyCustom is false); null when there is no profile.
  public TreeSet getCustomMonitorList(boolean onlyCustom)
  {
    File file = FileBean.inside(Config.getWorkPath() + "/topology", topologyName + "/monitor.mprof");
    if(file == null || !file.isFile())
    {
      Log.errorLog(className, "getCustomMonitorList", "", "", "Monitor profile not found for topology " + topologyName);
      return null;
    }
    TreeSet<String> vectors = new TreeSet<String>();
    for(String line : rptUtilsBean.readFileInVector(file.getPath()))
    {
      String[] f = rptUtilsBean.split(line.trim(), "|");
      if(f.length > 2 && !f[0].startsWith("#") && (!onlyCustom || f[0].equals("CUSTOM_MONITOR")))
        vectors.add(f[2]);
    }
    return vectors;
  }
}
