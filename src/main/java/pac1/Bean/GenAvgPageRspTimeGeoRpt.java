package pac1.Bean;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Vector;

/* Average page response time by location, for a map. Reads a page log, lines '|'-separated, '#' comments:
 *   <transaction, NA outside one>|<page>|<location>|<response time ms>|<error code, 0 when the page loaded>
 * such as a test run's <work>/webapps/logs/TR<n>/trans.log, one line a page a virtual user loaded, which the stand-in
 * nsu_start_test writes. */
public class GenAvgPageRspTimeGeoRpt
{
  private static String className = "GenAvgPageRspTimeGeoRpt";

  // filePath: absolute or relative to the work dir. One row a location, in the order first seen: {location, pages loaded, average ms}.
  public Vector generateGeoMapData(String filePath) throws Exception
  {
    File file = new File(filePath).isAbsolute() ? new File(filePath) : new File(Config.getWorkPath(), filePath);
    Log.debugLog(className, "generateGeoMapData", "", "", "Reading " + file);
    if(!file.isFile())
      throw new IllegalArgumentException(file + " not found");
    LinkedHashMap<String, double[]> byLocation = new LinkedHashMap<String, double[]>();
    for(String line : rptUtilsBean.readFileInVector(file.getPath()))
    {
      String[] f = rptUtilsBean.split(line.trim(), "|");
      if(line.startsWith("#") || f.length < 5 || !f[4].trim().equals("0"))
        continue;
      double[] sum = byLocation.computeIfAbsent(f[2], k -> new double[2]);
      sum[0]++;
      sum[1] += Double.parseDouble(f[3]);
    }
    Vector<String[]> rows = new Vector<String[]>();
    for(String location : byLocation.keySet())
    {
      double[] sum = byLocation.get(location);
      rows.add(new String[]{location, "" + (long)sum[0], "" + sum[1] / sum[0]});
    }
    return rows;
  }
}
