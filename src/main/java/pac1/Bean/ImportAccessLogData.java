package pac1.Bean;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Counts the requests of access logs a time interval, for the import of outside data into graphs.
public class ImportAccessLogData
{
  private static String className = "ImportAccessLogData";
  // host ident user [time] "request" status bytes ...
  private static final String STANDARD = "\\S+ \\S+ \\S+ \\[([^\\]]+)\\] \"[^\"]*\" (\\d{3}) (\\d+|-).*";
  private ImportApacheLogSettingDTO settings;
  private String sequence;

  // The second argument is not used (its one caller passes null).
  public ImportAccessLogData(ImportApacheLogSettingDTO settings, Object unused, String sequence)
  {
    this.settings = settings;
    this.sequence = sequence;
  }

  /* One {"INFO:" or "ERROR:", message} a file, then (when failureReason stays empty) the header list, the interval start
   * times (ArrayList<Long>) and the rows {start time ms, requests, KB sent, errors (status >= 400)} as double[][]. */
  public ArrayList processFilesToParse(StringBuffer failureReason) throws Exception
  {
    ArrayList result = new ArrayList();
    Pattern pattern = Pattern.compile(settings.getStanderd() ? STANDARD : settings.getPattern());
    SimpleDateFormat timeFormat = new SimpleDateFormat("dd/MMM/yyyy:HH:mm:ss Z", Locale.ENGLISH);
    long intervalMs = Math.max(1, settings.getInterval()) * 1000L;
    TreeMap<Long, double[]> rows = new TreeMap<Long, double[]>();
    for(String name : settings.getFiles())
    {
      File file = name.startsWith("/") ? new File(name) : new File(Config.getWorkPath(), name);
      if(!file.isFile())
      {
        failureReason.append("File " + name + " does not exist. ");
        result.add(new String[]{"ERROR:", "File " + name + " does not exist."});
        continue;
      }
      int parsed = 0, skipped = 0;
      for(String line : Files.readAllLines(file.toPath()))
      {
        Matcher m = pattern.matcher(line);
        if(!m.matches())
        {
          skipped++;
          continue;
        }
        long start = timeFormat.parse(m.group(1)).getTime() / intervalMs * intervalMs;
        if(!rows.containsKey(start))
          rows.put(start, new double[]{start, 0, 0, 0});
        double[] row = rows.get(start);
        row[1]++;
        row[2] += m.group(3).equals("-") ? 0 : Long.parseLong(m.group(3)) / 1024.0;
        row[3] += Integer.parseInt(m.group(2)) >= 400 ? 1 : 0;
        parsed++;
      }
      Log.debugLog(className, "processFilesToParse", "", "", "Import " + sequence + ": " + name + " parsed " + parsed + ", skipped " + skipped);
      result.add(new String[]{"INFO:", name + ": " + parsed + " lines parsed, " + skipped + " lines skipped."});
    }
    if(failureReason.length() > 0)
      return result;
    result.add(new ArrayList<String>(Arrays.asList("Time", "Requests", "KB Sent", "Errors")));
    result.add(new ArrayList<Long>(rows.keySet()));
    result.add(rows.values().toArray(new double[rows.size()][]));
    return result;
  }
}
