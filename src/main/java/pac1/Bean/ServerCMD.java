package pac1.Bean;

// A command to run on the engine's servers: the folder that receives the answers (<tempDir>/server<key>.info),
// the command line and the CmdExec mode (0 product command, 1 operating-system command).
public class ServerCMD
{
  String tempDir;
  String command;
  int mode;

  // timeOut is not used: the run on this machine always waits for the command's end.
  public ServerCMD(String tempDir, String command, int mode, long timeOut)
  {
    this.tempDir = tempDir;
    this.command = command;
    this.mode = mode;
  }
}
