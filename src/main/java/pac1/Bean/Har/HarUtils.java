package pac1.Bean.Har;

import java.io.*;
import java.util.*;

public class HarUtils implements Serializable
{
  public static boolean isTestIsOnline(int a0)
  {
    throw new UnsupportedOperationException();
  }
}
