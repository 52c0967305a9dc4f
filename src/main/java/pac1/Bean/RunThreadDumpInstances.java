/*
 * Each TakeThreadDump in the map gets its own worker thread. executeInstancesToGetTD starts all of
 * them and then joins each one. Every worker writes its status, error message and saved files only
 * into its own instance, so no two workers share state. A worker resolves the jstack path, process
 * id and options. It then runs jstack dumpCount times, writes each output (and the note, if any)
 * to a file, and records that file.
 */
package pac1.Bean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;
import java.util.zip.GZIPOutputStream;

// Takes the thread dumps of every instance of a request, one thread an instance, with the JDK's jstack on this machine.
// A dump goes to webapps/logs/TR<n>/server_logs/thread_dumps/<tier>/<server>/<instance>/<yyyy_MM_dd_HH_mm_ss>_td.txt[.gz]
// and the user note beside it, its name ending "notes" in place of "txt" (or "gz"), as getThreadDumpSummaryObj reads them.
public class RunThreadDumpInstances
{
  private static String className = "RunThreadDumpInstances";
  private LinkedHashMap<String, ArrayList<TakeThreadDump>> serverInstances;

  public RunThreadDumpInstances(LinkedHashMap<String, ArrayList<TakeThreadDump>> serverInstances)
  {
    this.serverInstances = serverInstances;
  }

  // The same map, each instance telling its status, error and saved files.
  public LinkedHashMap<String, ArrayList<TakeThreadDump>> executeInstancesToGetTD()
  {
    ArrayList<Thread> threads = new ArrayList<Thread>();
    for(Map.Entry<String, ArrayList<TakeThreadDump>> entry : serverInstances.entrySet())
    {
      for(final TakeThreadDump instance : entry.getValue())
      {
        // Copied into a final local for each instance, so each lambda captures its own server
        // name.
        final String server = entry.getKey();
        Thread thread = new Thread(() -> takeThreadDumps(server, instance));
        thread.start();
        threads.add(thread);
      }
    }
    try
    {
      // Joining in list order still waits for every worker. An interrupt ends the wait early, and
      // the map is returned as it stands then.
      for(Thread thread : threads)
        thread.join();
    }
    catch(InterruptedException e)
    {
      Log.stackTraceLog(className, "executeInstancesToGetTD", "", "", "Interrupted while taking thread dumps", e);
    }
    return serverInstances;
  }

  private static void takeThreadDumps(String server, TakeThreadDump td)
  {
    Log.debugLog(className, "takeThreadDumps", "", "", "TR = " + td.getTestRunNum() + ", tier = " + td.getStrTierName() + ", server = " + server + ", instance = " + td.getInstanceName());
    try
    {
      // Any exception from here on is caught below and becomes errMsg. In that case status is
      // never set to true.
      if(td.getTestRunNum().equals("") || td.getStrTierName().equals(""))
        throw new IOException("test run number and tier name are needed");
      // "-" means the field was not given: an empty prefix runs jstack and jps by bare name.
      String tools = td.getJavaHome().equals("-") ? "" : td.getJavaHome() + "/bin/";
      // When no pid is given, it is looked up with jps and the search pattern.
      String pid = td.getProcessId().equals("-") ? findProcess(tools, td) : td.getProcessId();
      String options = td.getJstackOption().equals("-") ? "" : td.getJstackOption() + " ";
      boolean gz = td.getCompress().equalsIgnoreCase("YES");
      String dir = "/webapps/logs/TR" + td.getTestRunNum() + "/server_logs/thread_dumps/" + td.getStrTierName() + "/" + server + "/" + td.getInstanceName();
      new File(Config.getWorkPath() + dir).mkdirs();
      // A dump count of 0 or less takes no dump but still sets status to true. A non-numeric count
      // fails the instance.
      for(int i = 0; i < Integer.parseInt(td.getDumpCount()); i++)
      {
        // Sleeps only between dumps, for at least one second: an interval of 0 waits 1000 ms, and
        // 5 waits 5000 ms.
        if(i > 0)
          Thread.sleep(1000L * Math.max(1, Integer.parseInt(td.getDumpInterval())));
        String name = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date()) + "_td.txt" + (gz ? ".gz" : "");
        Vector<String> out = new Vector<String>();
        // The shell's timeout bounds each jstack run. On failure, the last output line, if any,
        // goes into the message.
        if(!new CmdExec().getResultByCommand(out, "timeout " + td.getTimeout() + " " + tools + "jstack", options + pid, 1, td.getProcessOwner(), td.getUserName()))
          throw new IOException("jstack of process " + pid + " failed: " + (out.isEmpty() ? "" : out.lastElement()));
        OutputStream os = new FileOutputStream(Config.getWorkPath() + dir + "/" + name);
        // Closing the writer also finishes the gzip stream, so the compressed file is complete
        // when the block ends.
        try(Writer w = new OutputStreamWriter(gz ? new GZIPOutputStream(os) : os, "UTF-8"))
        {
          for(String line : out)
            w.write(line + "\n");
        }
        if(!td.getUserNote().equals("-"))
        {
          // For "x_td.txt.gz", cutting at the last "gz" gives "x_td.txt.notes". For "x_td.txt",
          // cutting at "txt" gives "x_td.notes".
          try(Writer w = new OutputStreamWriter(new FileOutputStream(Config.getWorkPath() + dir + "/" + name.substring(0, name.lastIndexOf(gz ? "gz" : "txt")) + "notes"), "UTF-8"))
          {
            w.write(td.getUserNote() + "\n");
          }
        }
        // Recorded relative to the work path, and only after both files are written.
        td.threadDumpFiles.add(dir + "/" + name);
      }
      td.status = true;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "takeThreadDumps", "", "", "Can not take thread dump of " + server + "/" + td.getInstanceName(), e);
      td.errMsg = "Error in taking thread dump of " + server + "/" + td.getInstanceName() + ": " + e.getMessage();
    }
  }

  // Process id of the first JVM on this machine whose jps line (pid, main class, arguments) holds the search pattern.
  private static String findProcess(String tools, TakeThreadDump td) throws IOException
  {
    Vector<String> out = new Vector<String>();
    // An empty search pattern skips jps, so the lookup fails below.
    if(!td.getSearchPattern().equals("") && new CmdExec().getResultByCommand(out, tools + "jps", "-lm", 1, td.getProcessOwner(), td.getUserName()))
    {
      for(String line : out)
        if(line.contains(td.getSearchPattern()) && !line.contains("sun.tools.jps.Jps"))
          return line.substring(0, line.indexOf(' '));
    }
    throw new IOException("no process found for search pattern '" + td.getSearchPattern() + "'");
  }
}
