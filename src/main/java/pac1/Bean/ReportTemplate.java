package pac1.Bean;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import pac1.Bean.GraphName.GraphNames;

/* A report template: <work>/templates/<name>.rtpl, '#' comments and blank lines skipped, other lines '|'-separated:
 *   TimeZone|<time zone the client shows the report times in>     (at most one)
 *   <report name>|<report type>|<graphs>                            (one line a report; its row is its place among them, from 0)
 * Report type: Normal (the graphs' samples and, a graph, min, avg, max and count) or Percentile (a graph, the values
 * below which 1..100 % of its samples lie; only for graphs with percentile data, a PDF id in the graph definition).
 * Graphs: comma-separated <groupId>.<graphId>.<vector> of the graph definition (see GraphNames), vector NA in a group
 * without vectors. */
public class ReportTemplate
{
  private static String className = "ReportTemplate";
  private static final String TIME_ZONE = "TimeZone|";

  public static String getTemplateNameWithPath(String templateName)
  {
    return Config.getWorkPath() + "/templates/" + templateName + ".rtpl";
  }

  // All lines of a template file; null when it does not exist.
  public static Vector readTemplateFile(String path)
  {
    return new File(path).isFile() ? rptUtilsBean.readFileInVector(path) : null;
  }

  // Template names, sorted, one row each (column 0).
  public static String[][] getTemplates()
  {
    String[] files = new File(Config.getWorkPath() + "/templates").list((dir, name) -> name.endsWith(".rtpl"));
    files = files == null ? new String[0] : files;
    Arrays.sort(files);
    String[][] rows = new String[files.length][1];
    for(int i = 0; i < files.length; i++)
      rows[i][0] = files[i].substring(0, files[i].length() - 5);
    return rows;
  }

  // The fields of each report line; null when the template does not exist. The flag is not read here.
  public static String[][] getTemplateDetails(String templateName, boolean flag)
  {
    Vector<String> lines = readTemplateFile(getTemplateNameWithPath(templateName));
    if(lines == null)
      return null;
    ArrayList<String[]> rows = new ArrayList<String[]>();
    for(String line : lines)
      if(isReport(line))
        rows.add(rptUtilsBean.split(line.trim(), "|"));
    return rows.toArray(new String[rows.size()][]);
  }

  // The fields of report row rowId; null when there is no such row.
  public static String[] getRptDetailFromTemplate(String templateName, int rowId)
  {
    String[][] rows = getTemplateDetails(templateName, false);
    return rows == null || rowId < 0 || rowId >= rows.length ? null : rows[rowId];
  }

  // The template's time zone, "" when it has none.
  public static String getTimeZone(String templateName)
  {
    for(Object line : readTemplateFile(getTemplateNameWithPath(templateName)))
      if(line.toString().startsWith(TIME_ZONE))
        return line.toString().substring(TIME_ZONE.length()).trim();
    return "";
  }

  // Writes the template with the time zone and the report lines (rptLines, one a line); false when a line is no report.
  public static Boolean genRptTemplateForAnalyze(String templateName, String timeZone, String rptLines)
  {
    ArrayList<String> lines = new ArrayList<String>();
    lines.add(TIME_ZONE + timeZone);
    for(String line : rptLines.split("\r?\n"))
      if(!line.trim().equals(""))
      {
        if(!isRptLine(line))
          return false;
        lines.add(line.trim());
      }
    return lines.size() > 1 && write(templateName, lines);
  }

  public static Boolean addRptToTemplate(String templateName, String rptLine)
  {
    Vector<String> lines = readTemplateFile(getTemplateNameWithPath(templateName));
    if(lines == null || !isRptLine(rptLine))
      return false;
    lines.add(rptLine.trim());
    return write(templateName, lines);
  }

  // Replaces report row rptRowNo with rptLine.
  public static Boolean editRptInTemplate(String templateName, int rptRowNo, String rptLine)
  {
    Vector<String> lines = readTemplateFile(getTemplateNameWithPath(templateName));
    if(lines == null || !isRptLine(rptLine))
      return false;
    for(int i = 0, row = 0; i < lines.size(); i++)
      if(isReport(lines.get(i)) && row++ == rptRowNo)
      {
        lines.set(i, rptLine.trim());
        return write(templateName, lines);
      }
    return false;
  }

  public static Boolean deleteTemplate(String templateName)
  {
    return new File(getTemplateNameWithPath(templateName)).delete();
  }

  // The graphs of a report line's third field.
  static GraphUniqueKeyDTO[] getGraphKeys(String[] report)
  {
    String[] graphs = report[2].split(",");
    GraphUniqueKeyDTO[] keys = new GraphUniqueKeyDTO[graphs.length];
    for(int i = 0; i < graphs.length; i++)
    {
      String[] ids = graphs[i].trim().split("\\.", 3);
      keys[i] = new GraphUniqueKeyDTO(Integer.parseInt(ids[0]), Integer.parseInt(ids[1]), ids.length > 2 ? ids[2] : "NA");
    }
    return keys;
  }

  // Why a report of this type can not show the graph in a test run, null when it can.
  static String checkGraph(GraphNames graphNames, String rptType, GraphUniqueKeyDTO key)
  {
    if(graphNames.getGraphDataIndexByGraphUniqueKeyDTO(key) < 0)
      return "TR" + graphNames.getTestRun() + ": graph " + key + " not found";
    String groupId = "";
    if(rptType.equals("Percentile"))
      for(Object line : (List)graphNames.getGdfData())
      {
        String[] fields = (String[])line;
        if(fields[0].equals("Group"))
          groupId = fields[1];
        else if(groupId.equals("" + key.getGroupId()) && fields[1].equals("" + key.getGraphId()) && fields[3].equals("-1"))
          return "TR" + graphNames.getTestRun() + ": graph " + key + " has no percentile data";
      }
    return null;
  }

  private static boolean isReport(String line)
  {
    return !line.trim().equals("") && !line.startsWith("#") && !line.startsWith(TIME_ZONE);
  }

  // A report line: name, type and at least one graph.
  private static boolean isRptLine(String line)
  {
    String[] fields = rptUtilsBean.split(line.trim(), "|");
    return isReport(line) && fields.length > 2 && !fields[2].trim().equals("");
  }

  private static boolean write(String templateName, List<String> lines)
  {
    try
    {
      File file = new File(getTemplateNameWithPath(templateName));
      file.getParentFile().mkdirs();
      Files.write(file.toPath(), lines);
      return true;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "write", "", "", "Can not write template " + templateName, e);
      return false;
    }
  }
}
