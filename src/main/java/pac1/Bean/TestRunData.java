package pac1.Bean;

import java.io.*;
import java.util.*;

public class TestRunData implements Serializable
{
  public TimeBasedTestRunData getDefaultTimeBasedTestRunData()
  {
    throw new UnsupportedOperationException();
  }

  public Object initForNewTestRun()
  {
    throw new UnsupportedOperationException();
  }

  public Object setTestNum(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public TimeBasedTestRunData getTimeBasedTestRunDataByKey(Object a0)
  {
    throw new UnsupportedOperationException();
  }
}
