package pac1.Bean.GraphName;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import pac1.Bean.Config;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.rptUtilsBean;

/* The graph definition file: <work>/webapps/logs/TR<n>/testrun.gdf for test run n, <work>/webapps/sys/testrun.gdf for all graphs (-1).
 * Lines of '|'-separated fields; '#' comments and blank lines are skipped:
 *   Group|<groupId>|<groupName>|<vector names, comma-separated; NA for a group without vectors>
 *   Graph|<graphId>|<graphName>|<pdfId, -1 when the graph has no percentile data>   (a graph of the Group line above it)
 *   PDF|<pdfId>|<name>|<min>|<max>|<number of slots>                             (a percentile distribution)
 * A graph's index in a sample record (see ReportData) follows the file: the groups in order; in a group each vector
 * in order (one pass when NA), and for each vector the group's graphs in order. */
public class GraphNames implements Serializable
{
  private int testRun;
  private ArrayList<String[]> gdfData = new ArrayList<String[]>();
  private ArrayList<String[]> pdfData = new ArrayList<String[]>();
  private ArrayList<GraphUniqueKeyDTO> keys = new ArrayList<GraphUniqueKeyDTO>();
  private ArrayList<String> names = new ArrayList<String>();

  public GraphNames(int testRun) throws IOException
  {
    this.testRun = testRun;
    String path = Config.getWorkPath() + (testRun == -1 ? "/webapps/sys" : "/webapps/logs/TR" + testRun) + "/testrun.gdf";
    for(String[] fields : readGdf(new File(path)))
      (fields[0].equals("PDF") ? pdfData : gdfData).add(fields);
    for(int i = 0; i < gdfData.size(); i++)
    {
      String[] group = gdfData.get(i);
      if(!group[0].equals("Group"))
        continue;
      int end = i + 1;
      while(end < gdfData.size() && gdfData.get(end)[0].equals("Graph"))
        end++;
      for(String vector : group[3].split(","))
        for(int j = i + 1; j < end; j++)
        {
          keys.add(new GraphUniqueKeyDTO(Integer.parseInt(group[1]), Integer.parseInt(gdfData.get(j)[1]), vector));
          names.add(group[2] + " - " + gdfData.get(j)[2] + (vector.equals("NA") ? "" : " - " + vector));
        }
    }
  }

  // Fields of the Group, Graph and PDF lines of a graph definition file.
  public static ArrayList<String[]> readGdf(File file) throws IOException
  {
    ArrayList<String[]> lines = new ArrayList<String[]>();
    for(String line : Files.readAllLines(file.toPath()))
      if(!line.trim().equals("") && !line.startsWith("#"))
        lines.add(rptUtilsBean.split(line.trim(), "|"));
    return lines;
  }

  public int getTestRun()
  {
    return testRun;
  }

  // The Group and Graph lines, fields split.
  public Object getGdfData()
  {
    return gdfData;
  }

  // The PDF lines, fields split.
  public Object getPdfData()
  {
    return pdfData;
  }

  public int getNumGraphs()
  {
    return keys.size();
  }

  public GraphUniqueKeyDTO getGraphUniqueKeyDTOByIndex(int index)
  {
    return keys.get(index);
  }

  // "<group name> - <graph name>[ - <vector>]"
  public String getGraphNameByIndex(int index)
  {
    return names.get(index);
  }

  public int getGraphDataIndexByGraphUniqueKeyDTO(GraphUniqueKeyDTO key)
  {
    return keys.indexOf(key);
  }

  // Of the graphs about to be deleted (groupIds[i], graphIds[i]), the names of those that have percentile data; empty when none.
  public Object validatePDFByGrpIdAndGraphId(String[] groupIds, String[] graphIds)
  {
    ArrayList<String> withPdf = new ArrayList<String>();
    String groupId = null, groupName = null;
    List<String> toDelete = new ArrayList<String>();
    for(int i = 0; i < groupIds.length; i++)
      toDelete.add(groupIds[i].trim() + "|" + graphIds[i].trim());
    for(String[] fields : gdfData)
    {
      if(fields[0].equals("Group"))
      {
        groupId = fields[1];
        groupName = fields[2];
      }
      else if(!fields[3].equals("-1") && toDelete.contains(groupId + "|" + fields[1]))
        withPdf.add(groupName + " - " + fields[2]);
    }
    return withPdf;
  }
}
