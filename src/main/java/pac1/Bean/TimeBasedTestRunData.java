package pac1.Bean;

import java.io.*;
import java.util.*;

public class TimeBasedTestRunData implements Serializable
{
  public static MsgData msgData;

  public void setTotalProcessingTime(long a0, long a1)
  {
    throw new UnsupportedOperationException();
  }
}
