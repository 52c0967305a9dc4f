/*
 * Lists the test runs found as TR<n> folders under <work>/webapps/logs, reading each run's
 * rtgMessage.dat as fixed-size records whose first long is a time in milliseconds. The first and
 * last records give the start and the duration; a run whose file is missing, empty, shorter than
 * one record or unreadable is left out.
 */
package pac1.Bean;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TreeMap;
import pac1.Bean.GraphName.GraphNameUtils;
import pac1.Bean.Har.HarUtils;

public class TestRunInfoUtils
{
  private static String className = "TestRunInfoUtils";

  // One row a test run that has samples, by run number: {run, start "MM/dd/yy HH:mm:ss", duration "HH:MM:SS", "Running" or "Stopped"}.
  public ArrayList<String[]> getTestRunInfo() throws Exception
  {
    // Keyed by run number, so rows come out in number order rather than in folder listing order.
    TreeMap<Integer, String[]> runs = new TreeMap<Integer, String[]>();
    File[] dirs = new File(Config.getWorkPath() + "/webapps/logs").listFiles();
    for(File dir : dirs == null ? new File[0] : dirs)
    {
      File msgFile = new File(dir, "rtgMessage.dat");
      if(!dir.getName().matches("TR\\d+") || msgFile.length() == 0)
        continue;
      int testRun = Integer.parseInt(dir.getName().substring(2));
      try(RandomAccessFile in = new RandomAccessFile(msgFile, "r"))
      {
        long recSize = GraphNameUtils.getMsgDataSizeByTestNum(testRun);
        if(in.length() < recSize)
          continue;
        long start = in.readLong();
        // Seeks to the last whole record, so trailing partial bytes are ignored: a length of 1000
        // with 300-byte records seeks to 600.
        in.seek((in.length() / recSize - 1) * recSize);
        // For example, 3725000 ms gives 3725 seconds, formatted below as 01:02:05.
        long secs = (in.readLong() - start) / 1000;
        runs.put(testRun, new String[]{"" + testRun, new SimpleDateFormat("MM/dd/yy HH:mm:ss").format(new Date(start)),
            String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60), HarUtils.isTestIsOnline(testRun) ? "Running" : "Stopped"});
      }
      catch(Exception e)
      {
        Log.errorLog(className, "getTestRunInfo", "", "", "Skipping test run " + testRun + ": " + e);
      }
    }
    return new ArrayList<String[]>(runs.values());
  }
}
