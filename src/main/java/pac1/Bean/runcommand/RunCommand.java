package pac1.Bean.runcommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;
import pac1.Bean.ServerCMD;
import pac1.Bean.ServerUtils;

// Runs the client's commands on the engine's servers. A request is "<server name or address>|<command line>"; its
// result is an ArrayList<String>: the server, the command line, then the output lines (the last starts with ERROR on failure).
public class RunCommand
{
  public ArrayList runCmdOnMulipleServer(ArrayList requests)
  {
    ArrayList<ArrayList<String>> results = new ArrayList<ArrayList<String>>();
    for(Object request : requests)
    {
      String[] fields = request.toString().split("\\|", 2);
      ArrayList<String> result = new ArrayList<String>(Arrays.asList(fields));
      StringBuffer errMsg = new StringBuffer("request is not server|command");
      Vector<String> out = null;
      if(fields.length == 2)
      {
        errMsg.setLength(0);
        out = ServerUtils.getInstance().runOnServer(fields[0], new ServerCMD(null, fields[1], 1, 0L), errMsg);
      }
      if(out == null)
        result.add("ERROR: " + errMsg);
      else
        result.addAll(out);
      results.add(result);
    }
    return results;
  }

  // The servers a command can run on, as nsu_show_server lists them.
  public ArrayList getRunCommandInfo()
  {
    return new ArrayList<String>(ServerUtils.getInstance().getServers());
  }
}
