package pac1.Bean;

import java.io.*;
import java.util.*;

public class GitOperationHandler implements Serializable
{
  public static Object commitFilesInGIT(String a0, String a1, String a2, String a3, String a4, String a5, String a6)
  {
    throw new UnsupportedOperationException();
  }

  public static Object handleRefeshFromGIT(String a0, String a1, String a2, String a3, String a4)
  {
    throw new UnsupportedOperationException();
  }

  public static Object getGIT_VersionLogs(String a0, String a1, String a2, String a3, String a4)
  {
    throw new UnsupportedOperationException();
  }

  public static Object getGITdiff(String a0, String a1, String a2, String a3, String a4)
  {
    throw new UnsupportedOperationException();
  }

  public static Object getGITModifyFiles(String a0, String a1, String a2, String a3, String a4)
  {
    throw new UnsupportedOperationException();
  }

  public static Object getGITRevert(String a0, String a1, String a2, String a3, String a4, String a5)
  {
    throw new UnsupportedOperationException();
  }

  public static Object handleCloneEventFromGIT(String a0, String a1, String a2)
  {
    throw new UnsupportedOperationException();
  }
}
