package pac1.Bean;

import java.io.*;
import java.util.*;

public class TestAssetUtility implements Serializable
{
  public static String getGitConfigPath(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public static Object getActiveWorkProfile(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public static String getGitConfigPath(String a0, String a1)
  {
    throw new UnsupportedOperationException();
  }
}
