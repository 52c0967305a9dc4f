package pac1.Bean;

import java.io.*;
import java.util.*;

public class MonitorProfile implements Serializable
{
  public Object setTopologyName(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public TreeSet getCustomMonitorList(boolean a0)
  {
    throw new UnsupportedOperationException();
  }
}
