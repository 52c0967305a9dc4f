package pac1.Bean;

import java.io.*;
import java.util.*;
import pac1.Bean.VUserTrace.UserTrace;

public class VUserTraceReadXmlFile implements Serializable
{
  public String setPathInOfflineMode(String a0, String a1)
  {
    throw new UnsupportedOperationException();
  }

  public UserTrace readFile(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public String getVUserTraceXMLPath(String a0, String a1)
  {
    throw new UnsupportedOperationException();
  }

  public Object setVUserXmlPath(String a0)
  {
    throw new UnsupportedOperationException();
  }
}
