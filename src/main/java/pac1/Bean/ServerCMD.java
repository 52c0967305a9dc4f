package pac1.Bean;

import java.io.*;
import java.util.*;

public class ServerCMD implements Serializable
{
  public ServerCMD()
  {
    throw new UnsupportedOperationException();
  }

  public ServerCMD(String a0, String a1, int a2, long a3)
  {
    throw new UnsupportedOperationException();
  }
}
