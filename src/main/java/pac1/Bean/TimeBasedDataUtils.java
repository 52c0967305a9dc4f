/*
 * Turns '|'-separated graph entries into GraphUniqueKeyDTO keys, keeping only those that the test
 * run's graph list knows.
 */
package pac1.Bean;

import java.util.ArrayList;
import pac1.Bean.GraphName.GraphNames;

public class TimeBasedDataUtils
{
  private static String className = "TimeBasedDataUtils";

  // Entries "<groupId>|<graphId>|<vectorName>" to keys, leaving out the graphs that graphNames does not have.
  public static GraphUniqueKeyDTO[] convertArrayListToGraphUniqueKeyDTO(GraphNames graphNames, ArrayList entries)
  {
    ArrayList<GraphUniqueKeyDTO> keys = new ArrayList<GraphUniqueKeyDTO>();
    for(Object entry : entries)
    {
      String[] fields = rptUtilsBean.split(entry.toString(), "|");
      // E.g. " 3 | 12 |Vec1" gives the key (3, 12, "Vec1"): the two ids are trimmed, but the
      // vector name is not.
      GraphUniqueKeyDTO key = new GraphUniqueKeyDTO(Integer.parseInt(fields[0].trim()), Integer.parseInt(fields[1].trim()), fields[2]);
      // An index below zero means the run lacks the graph, so the result can be shorter than
      // entries.
      if(graphNames.getGraphDataIndexByGraphUniqueKeyDTO(key) >= 0)
        keys.add(key);
      else
        Log.debugLog(className, "convertArrayListToGraphUniqueKeyDTO", "", "", "No graph " + entry + " in test run " + graphNames.getTestRun());
    }
    return keys.toArray(new GraphUniqueKeyDTO[keys.size()]);
  }
}
