/*
 * Reads and replaces the saved command lists, kept as one .cmd file per list in a fixed folder
 * under the work path. getAllFilesCommandsList turns every list into client lines by putting the
 * list name in front of each line that is neither blank nor a comment. saveDataInFiles groups
 * client lines back by that name and rewrites the folder. Both find the folder through getDir, so
 * what one writes the other reads.
 */
package pac1.Bean.runcommand;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import pac1.Bean.Config;
import pac1.Bean.Log;
import pac1.Bean.rptUtilsBean;

// Saved command lists: one file a list, <work>/webapps/sys/run_command/<list>.cmd, one line a command:
// <name>|<command line>, # comments. The client gets and gives them all as lines <list>|<name>|<command line>.
public class RunCommandFileOperation
{
  /**
   * Source name passed to Log.debugLog.
   */
  private static String className = "RunCommandFileOperation";

  private static File getDir()
  {
    return new File(Config.getWorkPath() + "/webapps/sys/run_command");
  }

  public ArrayList<String> getAllFilesCommandsList()
  {
    ArrayList<String> list = new ArrayList<String>();
    File[] files = rptUtilsBean.getListOfFilesWithMatchingPatteren(getDir().getPath(), "*.cmd");
    if(files == null)
      return list;
    // Sorting by path returns the lists in file-name order, and each file's lines keep their
    // order, so the client gets the same order on every read.
    Arrays.sort(files);
    for(File file : files)
    {
      // Drops the four-character ".cmd" suffix, so cmddisk.cmd gives cmddisk.
      String listName = file.getName().substring(0, file.getName().length() - 4);
      for(String line : rptUtilsBean.readFileInVector(file.getPath()))
        if(!line.startsWith("#") && !line.trim().isEmpty())
          list.add(listName + "|" + line);
    }
    return list;
  }

  // Saves the client's lines, as getAllFilesCommandsList gives them, in place of all saved lists; errors go to status.
  public boolean saveDataInFiles(ArrayList data, StringBuffer status) throws Exception
  {
    // LinkedHashMap keeps the lists in the order of their first line, and each list keeps the
    // order of its lines.
    Map<String, StringBuilder> lists = new LinkedHashMap<String, StringBuilder>();
    for(Object row : data)
    {
      String[] fields = row.toString().split("\\|", 2);
      // Split limit 2 keeps any further '|' inside the command. A row with no '|', an empty list
      // name or a '/' in the name makes the save fail before any file is touched.
      if(fields.length < 2 || fields[0].isEmpty() || fields[0].contains("/"))
      {
        status.append("Not a line list|name|command: " + row);
        return false;
      }
      if(!lists.containsKey(fields[0]))
        lists.put(fields[0], new StringBuilder());
      lists.get(fields[0]).append(fields[1]).append('\n');
    }
    File dir = getDir();
    dir.mkdirs();
    // Every old .cmd file is deleted before writing, so a list absent from data disappears, and
    // empty data leaves no lists.
    File[] old = rptUtilsBean.getListOfFilesWithMatchingPatteren(dir.getPath(), "*.cmd");
    for(int i = 0; old != null && i < old.length; i++)
      old[i].delete();
    for(Map.Entry<String, StringBuilder> list : lists.entrySet())
      Files.write(new File(dir, list.getKey() + ".cmd").toPath(), list.getValue().toString().getBytes("UTF-8"));
    Log.debugLog(className, "saveDataInFiles", "", "", "Saved " + lists.size() + " command lists in " + dir);
    return true;
  }
}
