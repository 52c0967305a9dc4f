package pac1.Bean.runcommand;

import java.io.*;
import java.util.*;

public class RunCommand implements Serializable
{
  public static ArrayList runCmdOnMulipleServer(ArrayList a0)
  {
    throw new UnsupportedOperationException();
  }

  public static ArrayList getRunCommandInfo()
  {
    throw new UnsupportedOperationException();
  }
}
