package pac1.Bean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Vector;

// Runs a command line through /bin/sh as the service's own user; the named user and run-as go to the log.
// Mode 0 is a product command and 1 an operating-system command: both are found on PATH.
public class CmdExec
{
  private static String className = "CmdExec";

  // Output lines of "cmd args"; on a non-zero exit the last line starts with ERROR; null when it cannot start.
  public Vector<String> getResultByCommand(String cmd, String args, int mode, String user, String runAs)
  {
    Vector<String> out = new Vector<String>();
    return getResultByCommand(out, cmd, args, mode, user, runAs) || !out.isEmpty() ? out : null;
  }

  public Vector<String> getAutoSensorData(String cmd, String args, int mode, String user, String runAs)
  {
    return getResultByCommand(cmd, args, mode, user, runAs);
  }

  // Fills out with the output lines, true when the command ran and exited with 0.
  public boolean getResultByCommand(Vector out, String cmd, String args, int mode, String user, String runAs)
  {
    String cmdLine = cmd + " " + args;
    Log.debugLog(className, "getResultByCommand", "", "", "Running '" + cmdLine + "', mode = " + mode + ", user = " + user + ", runAs = " + runAs);
    try
    {
      Process proc = new ProcessBuilder("/bin/sh", "-c", cmdLine).redirectErrorStream(true).start();
      proc.getOutputStream().close();
      BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
      String line;
      while((line = br.readLine()) != null)
        out.add(line);
      int status = proc.waitFor();
      if(status != 0 && (out.isEmpty() || !out.lastElement().toString().startsWith("ERROR")))
        out.add("ERROR: '" + cmdLine + "' exited with status " + status);
      return status == 0;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getResultByCommand", "", "", "Can not run '" + cmdLine + "'", e);
      return false;
    }
  }
}
