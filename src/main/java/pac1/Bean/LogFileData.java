package pac1.Bean;

import java.io.*;
import java.util.*;

public class LogFileData implements Serializable
{
  public LogFileData()
  {
    throw new UnsupportedOperationException();
  }

  public LogFileData(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setTestRun(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setCurrentOffset(long a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setNumOfFields(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setColumnNames(String[] a0)
  {
    throw new UnsupportedOperationException();
  }

  public int getNumOfFields()
  {
    throw new UnsupportedOperationException();
  }

  public boolean setLineToList(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setMoreDataAvail(boolean a0)
  {
    throw new UnsupportedOperationException();
  }
}
