package pac1.Bean;

import java.io.Serializable;

// Samples read from a test run's rtgMessage.dat (see ReportData): the value of keys[k] at timeStamps[i] is values[k][i].
public class MsgData implements Serializable
{
  private int testRun = -1;
  long lastModified;
  GraphUniqueKeyDTO[] keys = new GraphUniqueKeyDTO[0];
  long[] timeStamps = new long[0];
  double[][] values = new double[0][];

  public void setTestRun(int testRun)
  {
    this.testRun = testRun;
  }

  public int getTestRun()
  {
    return testRun;
  }

  // rtgMessage.dat's modification time when read: a client sends it back in a DerivedDataDTO.
  public long getLastModified()
  {
    return lastModified;
  }

  public GraphUniqueKeyDTO[] getKeys()
  {
    return keys;
  }

  public long[] getTimeStamps()
  {
    return timeStamps;
  }

  public double[][] getValues()
  {
    return values;
  }
}
