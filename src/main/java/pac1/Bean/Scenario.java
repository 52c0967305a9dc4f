package pac1.Bean;

import java.io.*;
import java.util.*;

public class Scenario implements Serializable
{
  public static Object getTestDuration(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public static Object getKeywordValues(String a0, int a1)
  {
    throw new UnsupportedOperationException();
  }

  public Object setTotalProcessingTime(long a0, long a1)
  {
    throw new UnsupportedOperationException();
  }

  public Object getTotalProcessingTime()
  {
    throw new UnsupportedOperationException();
  }

  public static Object getKeywordValuesMoreThanOneExist(String a0, int a1)
  {
    throw new UnsupportedOperationException();
  }
}
