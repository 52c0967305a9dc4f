package pac1.Bean;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/* What a script's runs dumped, read for auto-correlation. The dump of a flow is the folder
 * <work>/webapps/scripts/<project>/<subproject>/<script>/dump/<flow file name without extension>/<page>/, holding the text
 * of each request and response of the page, one file each. A dump path is a file's path below the flow's dump folder ("<page>/<file>").
 * The arguments name the script as "<project>/<subproject>/<script>" and the flow by its file name. */
public class ScriptUrlBean
{
  private static String className = "ScriptUrlBean";

  // The values between the left and the right boundary in a file under the work dir, in order, as a search with them takes them.
  public static Object readFile(String filePath, String leftBoundary, String rightBoundary)
  {
    try
    {
      if(leftBoundary.equals("") || rightBoundary.equals(""))
        return "Error: a boundary is empty";
      String text = new String(Files.readAllBytes(new File(Config.getWorkPath(), filePath).toPath()), "UTF-8");
      Vector<String> values = new Vector<String>();
      int start = 0, index, end;
      while((index = text.indexOf(leftBoundary, start)) != -1 && (end = text.indexOf(rightBoundary, index + leftBoundary.length())) != -1)
      {
        values.add(text.substring(index + leftBoundary.length(), end));
        start = end + rightBoundary.length();
      }
      return values;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "readFile", "", "", "Can not read " + filePath, e);
      return "Error: can not read " + filePath;
    }
  }

  private static File dumpDir(String flowName, String scriptName)
  {
    int dot = flowName.lastIndexOf('.');
    return new File(Config.getWorkPath() + "/webapps/scripts/" + scriptName + "/dump/" + (dot == -1 ? flowName : flowName.substring(0, dot)));
  }

  // The dump path and the lines of the first dump file (by path) of the page (of any page when it is "") that holds the text.
  public static Vector getDumpFileContentsBySearchingText(String flowName, String scriptName, String textSearch, String pageName)
  {
    if(!dumpDir(flowName, scriptName).isDirectory())
    {
      Vector<String> error = new Vector<String>();
      error.add("Error: no dump of flow " + flowName + " of script " + scriptName);
      return error;
    }
    ScriptAutoCorrelationDTO info = getDumpFileInfoBySearchingText(flowName, scriptName, textSearch, pageName);
    return info == null ? new Vector() : getDumpFileContentsBySearchingTextByDumpPath(flowName, scriptName, info.getDumpPath());
  }

  // Where the text is first found in the dump of the page (of any page when it is ""); null when it is not.
  public static ScriptAutoCorrelationDTO getDumpFileInfoBySearchingText(String flowName, String scriptName, String textSearch, String pageName)
  {
    Path dir = dumpDir(flowName, scriptName).toPath();
    try(Stream<Path> walk = Files.walk(dir.resolve(pageName)))
    {
      for(Path file : walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
      {
        List<String> lines = rptUtilsBean.readFileInVector(file.toString());
        for(int i = 0; i < lines.size(); i++)
          if(lines.get(i).contains(textSearch))
          {
            Path rel = dir.relativize(file);
            return new ScriptAutoCorrelationDTO(rel.getName(0).toString(), rel.toString(), i + 1, lines.get(i));
          }
      }
    }
    catch(Exception e)
    {
      Log.debugLog(className, "getDumpFileInfoBySearchingText", "", "", "No dump to search in " + dir + ": " + e);
    }
    return null;
  }

  // The dump path and the lines of that dump file.
  public static Vector getDumpFileContentsBySearchingTextByDumpPath(String flowName, String scriptName, String dumpPath)
  {
    File file = new File(dumpDir(flowName, scriptName), dumpPath);
    Vector<String> lines = new Vector<String>();
    if(!file.isFile())
    {
      lines.add("Error: dump file not found " + dumpPath);
      return lines;
    }
    lines.add(dumpPath);
    lines.addAll(rptUtilsBean.readFileInVector(file.getPath()));
    return lines;
  }
}
