/*
 * At construction, every .egp file found in the profiles folder is loaded into a Properties object
 * keyed by its file name without the extension. The files are loaded in sorted order, so
 * getProfiles iterates them by name. A null file list leaves the map empty, and an unreadable file
 * ends the constructor with its exception. The processing time is only stored for callers.
 */
package pac1.Bean;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Properties;

// The profiles that real-time graphs use: every <work>/webapps/profiles/<name>.egp ("KEY = value" lines), by name.
public class RTGProfileData implements Serializable
{
  private static String className = "RTGProfileData";
  private LinkedHashMap<String, Properties> profiles = new LinkedHashMap<String, Properties>();
  private long totalProcessingTime = 0;

  public RTGProfileData() throws Exception
  {
    File[] files = rptUtilsBean.getListOfFilesWithMatchingPatteren(Config.getWorkPath() + "/webapps/profiles", "*.egp");
    if(files == null)
      return;
    Arrays.sort(files);
    for(File file : files)
    {
      Properties prop = new Properties();
      try(FileInputStream in = new FileInputStream(file))
      {
        prop.load(in);
      }
      // Drops the four characters of ".egp", so report.egp is stored under report.
      profiles.put(file.getName().substring(0, file.getName().length() - 4), prop);
    }
    Log.debugLog(className, "RTGProfileData", "", "", "Profiles loaded = " + profiles.keySet());
  }

  // Profile name -> its keys and values.
  public LinkedHashMap<String, Properties> getProfiles()
  {
    return profiles;
  }

  public void setTotalProcessingTime(long start, long end)
  {
    totalProcessingTime = end - start;
  }

  public long getTotalProcessingTime()
  {
    return totalProcessingTime;
  }
}
