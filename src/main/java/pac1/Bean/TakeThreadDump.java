package pac1.Bean;

import java.io.*;
import java.util.*;

public class TakeThreadDump implements Serializable
{
  public TakeThreadDump()
  {
    throw new UnsupportedOperationException();
  }

  public TakeThreadDump(String a0, String a1, String a2, String a3, String a4, String a5, String a6, String a7, String a8, String a9)
  {
    throw new UnsupportedOperationException();
  }

  public Object setTestRunNum(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setServerName(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setUserName(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setStrTierName(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setSearchPattern(String a0)
  {
    throw new UnsupportedOperationException();
  }
}
