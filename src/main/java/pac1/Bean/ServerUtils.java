package pac1.Bean;

import java.io.File;
import java.io.PrintWriter;
import java.util.Vector;

// Runs commands on the engine's servers, those that nsu_show_server lists (name|address|...). The service has no
// other machine to reach, so a known server's command runs on this machine.
public class ServerUtils
{
  private static String className = "ServerUtils";
  private static ServerUtils instance = new ServerUtils();

  public static ServerUtils getInstance()
  {
    return instance;
  }

  // The nsu_show_server lines.
  public Vector<String> getServers()
  {
    Vector<String> lines = new CmdExec().getResultByCommand("nsu_show_server", "-a -r", 0, "netstorm", null);
    return lines == null ? new Vector<String>() : lines;
  }

  // Fields of the server with this name or address, null when none has it.
  public String[] getServer(String key)
  {
    for(String line : getServers())
    {
      String[] fields = rptUtilsBean.split(line, "|");
      if(fields.length > 1 && (fields[0].equals(key) || fields[1].equals(key)))
        return fields;
    }
    return null;
  }

  // Output lines of the command run on the server (the last starts with ERROR when it failed); null, with the reason in errMsg, for an unknown server.
  public Vector<String> runOnServer(String key, ServerCMD cmd, StringBuffer errMsg)
  {
    if(getServer(key) == null)
    {
      errMsg.append("Server " + key + " is not known.");
      return null;
    }
    Vector<String> out = new Vector<String>();
    new CmdExec().getResultByCommand(out, cmd.command, "", cmd.mode, "netstorm", null);
    return out;
  }

  // Runs the command on each server and writes its output to <tempDir>/server<key>.info; the reason of a failure
  // goes to the StringBuffer at the same index of results. True when every server ran it.
  public boolean runNsuServerCommand(Vector serverKeys, Vector results, ServerCMD cmd)
  {
    boolean ok = true;
    for(int i = 0; i < serverKeys.size(); i++)
    {
      String key = serverKeys.get(i).toString();
      StringBuffer errMsg = i < results.size() ? (StringBuffer)results.get(i) : new StringBuffer();
      File file = new File(cmd.tempDir, "server" + key + ".info");
      file.delete();
      Vector<String> out = runOnServer(key, cmd, errMsg);
      if(out == null)
      {
        ok = false;
        continue;
      }
      file.getParentFile().mkdirs();
      try(PrintWriter pw = new PrintWriter(file, "UTF-8"))
      {
        for(String line : out)
          pw.println(line);
      }
      catch(Exception e)
      {
        Log.stackTraceLog(className, "runNsuServerCommand", "", "", "Can not write " + file, e);
        errMsg.append("Can not write " + file + ".");
        ok = false;
      }
    }
    return ok;
  }
}
