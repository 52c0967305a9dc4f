package pac1.Bean;

import java.io.*;
import java.util.*;

public class ThreadDumpSummaryInfo implements Serializable
{
  public static Object setTierName(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public static Object setServerName(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public static Object setInstance(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public static Object setLogFileName(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public static Object setDate(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public static Object getServerName()
  {
    throw new UnsupportedOperationException();
  }

  public static Object getInstance()
  {
    throw new UnsupportedOperationException();
  }

  public static String getUserNoteFileName()
  {
    throw new UnsupportedOperationException();
  }

  public static Object setIsUserNoteFilePresent(boolean a0)
  {
    throw new UnsupportedOperationException();
  }

  public static Object setUserNoteFileContents(StringBuffer a0)
  {
    throw new UnsupportedOperationException();
  }

  public static Object setUserNoteFileName(String a0)
  {
    throw new UnsupportedOperationException();
  }
}
