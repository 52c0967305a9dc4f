package pac1.Bean;

import java.io.*;
import java.util.*;
import pac1.Bean.VUserTrace.UserTrace;

public class ScriptUrlBean implements Serializable
{
  public static UserTrace readFile(String a0, String a1, String a2)
  {
    throw new UnsupportedOperationException();
  }

  public static Vector getDumpFileContentsBySearchingText(String a0, String a1, String a2, String a3)
  {
    throw new UnsupportedOperationException();
  }

  public static ScriptAutoCorrelationDTO getDumpFileInfoBySearchingText(String a0, String a1, String a2, String a3)
  {
    throw new UnsupportedOperationException();
  }

  public static Vector getDumpFileContentsBySearchingTextByDumpPath(String a0, String a1, String a2)
  {
    throw new UnsupportedOperationException();
  }
}
