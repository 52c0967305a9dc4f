package pac1.Bean;

import java.io.File;

// Where the settings of test assets live.
// Version control of a project/subproject: the Java properties file <work>/webapps/scripts/<project>/<subproject>/.version_control,
// VERSION_CONTROL=1 when its scripts are kept in git (0 or no file: not).
// Work profile: a named work folder; the active one of a user is named in <work>/webapps/sys/work_profiles
// (lines "<user>|<profile>", # comments); a user with no line works in the service's own work folder, named by its last part.
public class TestAssetUtility
{
  private static String className = "TestAssetUtility";

  // From "<project>/<subproject>[/<script>]".
  public static String getGitConfigPath(String proSubProScriptName)
  {
    String[] parts = proSubProScriptName.split("/");
    return getGitConfigPath(parts[0], parts.length > 1 ? parts[1] : "");
  }

  public static String getGitConfigPath(String project, String subProject)
  {
    return Config.getWorkPath() + "/webapps/scripts/" + project + "/" + subProject + "/.version_control";
  }

  public static String getActiveWorkProfile(String user)
  {
    for(String line : rptUtilsBean.readFileInVector(Config.getWorkPath() + "/webapps/sys/work_profiles"))
    {
      String[] f = line.split("\\|");
      if(!line.startsWith("#") && f.length > 1 && f[0].trim().equals(user))
        return f[1].trim();
    }
    Log.debugLog(className, "getActiveWorkProfile", "", "", "No work profile set for " + user);
    return new File(Config.getWorkPath()).getName();
  }
}
