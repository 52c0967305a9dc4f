package pac1.Bean;

import java.io.Serializable;

// The samples that one request of a test run's graph data gave, and the time the server took for it.
public class TimeBasedTestRunData implements Serializable
{
  public MsgData msgData = new MsgData();
  private long totalProcessingTime;

  public void setTotalProcessingTime(long startMs, long endMs)
  {
    totalProcessingTime = endMs - startMs;
  }

  public long getTotalProcessingTime()
  {
    return totalProcessingTime;
  }
}
