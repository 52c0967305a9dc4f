package pac1.Bean;

import java.io.*;
import java.util.*;

public class AnlsUtils implements Serializable
{
  public static Object verifyTemplatePdfTestRunForCrossCompare(ArrayList a0, String a1)
  {
    throw new UnsupportedOperationException();
  }
}
