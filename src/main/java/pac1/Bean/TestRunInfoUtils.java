package pac1.Bean;

import java.io.*;
import java.util.*;

public class TestRunInfoUtils implements Serializable
{
  public static Object getTestRunInfo()
  {
    throw new UnsupportedOperationException();
  }
}
