package pac1.Bean;

import java.io.*;
import java.util.*;

public class SyncPointFileData implements Serializable
{
  public Object setTestRun(String a0)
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
}
