package pac1.Bean;

import java.io.*;
import java.util.*;

public class ServerUtils implements Serializable
{
  public static ServerUtils getInstance()
  {
    throw new UnsupportedOperationException();
  }

  public Object runNsuServerCommand(Vector a0, Vector a1, ServerCMD a2)
  {
    throw new UnsupportedOperationException();
  }
}
