package pac1.Bean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;

public class TransactionCompareReport
{
  private static String className = "TransactionCompareReport";

  /* Compares transaction summaries (files of the format at the top of TestRunSummaryFileData, paths relative to the work
   * dir): the baseline files' transactions merged against the source files'. isName "true" matches transactions by name,
   * else by their place in the merged lists. One row a transaction: {name, baseline completed, source completed,
   * baseline avg ms, source avg ms, difference ms, difference %}, "-" where a side lacks it. instance and isAutoScroll
   * are the client's view settings, only logged. Null with the reason in errMsg when a file can not be read. */
  public ArrayList getCompareReport(ArrayList baseFiles, ArrayList srcFiles, String instance, String isAutoScroll, String isName, StringBuffer errMsg)
  {
    Log.debugLog(className, "getCompareReport", "", "", "baseline = " + baseFiles + ", source = " + srcFiles + ", instance = " + instance + ", autoScroll = " + isAutoScroll + ", byName = " + isName);
    LinkedHashMap<String, double[]> base = merge(baseFiles, errMsg), src = merge(srcFiles, errMsg);
    if(base == null || src == null)
      return null;
    ArrayList<String[]> rows = new ArrayList<String[]>();
    boolean byName = Boolean.parseBoolean(isName);
    ArrayList<String> baseNames = new ArrayList<String>(base.keySet()), srcNames = new ArrayList<String>(src.keySet());
    LinkedHashSet<String> names = new LinkedHashSet<String>(baseNames);
    names.addAll(srcNames);
    int count = byName ? names.size() : Math.max(baseNames.size(), srcNames.size());
    ArrayList<String> all = new ArrayList<String>(names);
    for(int i = 0; i < count; i++)
    {
      String bName = byName ? all.get(i) : (i < baseNames.size() ? baseNames.get(i) : null);
      String sName = byName ? all.get(i) : (i < srcNames.size() ? srcNames.get(i) : null);
      double[] b = base.get(bName), s = src.get(sName);
      rows.add(new String[]{bName != null ? bName : sName, b == null ? "-" : "" + (long)b[0], s == null ? "-" : "" + (long)s[0], b == null ? "-" : fmt(avg(b)), s == null ? "-" : fmt(avg(s)),
          b == null || s == null ? "-" : fmt(avg(s) - avg(b)), b == null || s == null || avg(b) == 0 ? "-" : fmt((avg(s) - avg(b)) * 100 / avg(b))});
    }
    return rows;
  }

  // Transaction -> {completed, successful, sum of the successful ones' ms}, over the files; null when one is missing.
  private static LinkedHashMap<String, double[]> merge(ArrayList files, StringBuffer errMsg)
  {
    LinkedHashMap<String, double[]> merged = new LinkedHashMap<String, double[]>();
    for(Object file : files)
      try
      {
        for(String[] f : TestRunSummaryFileData.readSummary(new File(Config.getWorkPath(), file.toString()).getPath()))
        {
          double[] m = merged.computeIfAbsent(f[0], k -> new double[3]);
          m[0] += Double.parseDouble(f[1]);
          m[1] += Double.parseDouble(f[2]);
          m[2] += Double.parseDouble(f[2]) * Double.parseDouble(f[5]);
        }
      }
      catch(Exception e)
      {
        Log.stackTraceLog(className, "merge", "", "", "Can not read " + file, e);
        errMsg.append("Can not read transaction summary " + file);
        return null;
      }
    return merged;
  }

  private static double avg(double[] m)
  {
    return m[1] == 0 ? 0 : m[2] / m[1];
  }

  private static String fmt(double v)
  {
    return String.format(Locale.ROOT, "%.2f", v);
  }
}
