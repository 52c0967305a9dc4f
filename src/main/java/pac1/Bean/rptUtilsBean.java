package pac1.Bean;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Vector;

// Small helpers on strings, files and folders that the servlet shares.
public class rptUtilsBean
{
  private static String className = "rptUtilsBean";

  public static String convertMilliSecToSecs(long milliSecs)
  {
    return (milliSecs / 1000.0) + " secs";
  }

  // Fields of a line split at a literal delimiter, empty fields kept.
  public static String[] split(String str, String delimiter)
  {
    ArrayList<String> fields = new ArrayList<String>();
    int start = 0, index;
    while((index = str.indexOf(delimiter, start)) != -1)
    {
      fields.add(str.substring(start, index));
      start = index + delimiter.length();
    }
    fields.add(str.substring(start));
    return fields.toArray(new String[fields.size()]);
  }

  public static String[] strToArrayData(String str, String delimiter)
  {
    return split(str, delimiter);
  }

  public static String strArrayToStr(String[] arr, String separator)
  {
    return String.join(separator, arr);
  }

  // Lines of a file, an empty Vector when it can not be read.
  public static Vector<String> readFileInVector(String fileName)
  {
    try
    {
      return new Vector<String>(Files.readAllLines(new File(fileName).toPath()));
    }
    catch(Exception e)
    {
      Log.debugLog(className, "readFileInVector", "", "", "Can not read " + fileName + ": " + e);
      return new Vector<String>();
    }
  }

  // The service runs as its own user, so the owner is only logged; the permission is set with chmod.
  public static boolean changeFilePerm(String path, String user, String group, String perm)
  {
    Log.debugLog(className, "changeFilePerm", "", "", "path = " + path + ", owner = " + user + "." + group + ", perm = " + perm);
    return ChangePermissionOfFile(path, perm);
  }

  public static boolean ChangeOwnerOfFile(String path, String user)
  {
    Log.debugLog(className, "ChangeOwnerOfFile", "", "", "path = " + path + ", owner = " + user);
    return new File(path).exists();
  }

  public static boolean ChangePermissionOfFile(String path, String perm)
  {
    return new CmdExec().getResultByCommand(new Vector(), "chmod", perm + " " + quoteArg(path), 1, "netstorm", null);
  }

  // A shell word holding s as it is.
  public static String quoteArg(String s)
  {
    return "'" + s.replace("'", "'\\''") + "'";
  }

  // The operating-system owner and group of a user of the client: the same names.
  public static String getUserNameBasedOnUser(String user)
  {
    return user;
  }

  public static String getGroupNameBasedOnUser(String group)
  {
    return group;
  }

  public static boolean isDirPathExist(String path)
  {
    return new File(path).isDirectory();
  }

  public static boolean isFileExist(String path)
  {
    return new File(path).isFile();
  }

  // Names of the sub-folders, sorted; null when the folder is missing.
  public static String[] getListOfDirs(String dirPath)
  {
    File[] dirs = new File(dirPath).listFiles(File::isDirectory);
    if(dirs == null)
      return null;
    String[] names = new String[dirs.length];
    for(int i = 0; i < dirs.length; i++)
      names[i] = dirs[i].getName();
    Arrays.sort(names);
    return names;
  }

  // Files of a folder whose names match a pattern where "*" stands for any text; null when none matches.
  public static File[] getListOfFilesWithMatchingPatteren(String dirPath, String pattern)
  {
    String regex = ("\\Q" + pattern + "\\E").replace("*", "\\E.*\\Q");
    File[] files = new File(dirPath).listFiles(f -> f.isFile() && f.getName().matches(regex));
    return files == null || files.length == 0 ? null : files;
  }

  // Row 0 is the header {Type, Name, Size, Last Modified}, then one row a file or folder, sorted by name; null when the folder is missing.
  public static Object[][] getListOfFilesAndDirOfSelectedDir(String dirPath)
  {
    File[] files = new File(dirPath).listFiles();
    if(files == null)
      return null;
    Arrays.sort(files);
    Object[][] rows = new Object[files.length + 1][];
    rows[0] = new Object[]{"Type", "Name", "Size", "Last Modified"};
    for(int i = 0; i < files.length; i++)
      rows[i + 1] = new Object[]{files[i].isDirectory() ? "Dir" : "File", files[i].getName(), files[i].length(), files[i].lastModified()};
    return rows;
  }

  // A message on one line: line breaks become spaces.
  public static String replaceSpecialCharacter(String msg)
  {
    return msg.replaceAll("[\r\n]+", " ");
  }

  // Values of scenario keywords as set in <work>/webapps/sys/default_keywords.conf (scenario format, see Scenario); "" when unset.
  public static String[] getKeyWordValue(String[] keywords)
  {
    LinkedHashMap<String, ArrayList<String>> map = Scenario.readKeywords(new File(Config.getWorkPath() + "/webapps/sys/default_keywords.conf"));
    String[] values = new String[keywords.length];
    for(int i = 0; i < keywords.length; i++)
      values[i] = map != null && map.containsKey(keywords[i]) ? map.get(keywords[i]).get(0) : "";
    return values;
  }

  /* The alert schedule: <work>/webapps/sys/alert_schedule.conf, lines "<test run or default>|<interval in seconds>" ('#' comments):
   * the engine checks a run's alert definitions against its samples averaged over that interval (each sample when none).
   * Each element of alertSchedule is such a line; it replaces the line of its key. False (nothing written) on a bad element. */
  public static boolean updateAlertScheduleIntervalTime(ArrayList alertSchedule) throws java.io.IOException
  {
    File file = new File(Config.getWorkPath() + "/webapps/sys/alert_schedule.conf");
    Vector<String> lines = readFileInVector(file.getPath());
    for(Object entry : alertSchedule)
    {
      String[] fields = split(entry.toString().trim(), "|");
      if(fields.length != 2 || !fields[0].matches("\\d+|default") || !fields[1].matches("[1-9]\\d*"))
        return false;
      lines.removeIf(line -> line.startsWith(fields[0] + "|"));
      lines.add(fields[0] + "|" + fields[1]);
    }
    Files.write(file.toPath(), lines);
    return true;
  }

  // The listing of a folder on the engine's server with that address (or name), taken on this machine (see ServerUtils);
  // null, with the reason in errMsg, when the server is not known or the folder is missing.
  public static Object[][] getListOfFilesFromServer(String serverIP, String dirPath, StringBuffer errMsg)
  {
    if(ServerUtils.getInstance().getServer(serverIP) == null)
    {
      errMsg.append("Server " + serverIP + " is not known.");
      return null;
    }
    Object[][] rows = getListOfFilesAndDirOfSelectedDir(dirPath);
    if(rows == null)
      errMsg.append("Directory " + dirPath + " not found on server " + serverIP + ".");
    return rows;
  }

  // 1 when a test-run role names its test run with project and subproject ("TR<n>/<project>/<subproject>"), else 0.
  public static int isTestRunInProjSubProjFormat(String testRun)
  {
    return testRun.matches("TR\\d+/[^/]+/[^/]+") ? 1 : 0;
  }
}
