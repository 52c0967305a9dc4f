package pac1.Bean;

import java.io.*;
import java.util.*;

public class CmpRptUtils implements Serializable
{
  public static boolean validataMsrForPercentileReportsByModeType(String a0, String a1, String a2, String a3, String a4, StringBuffer a5, boolean a6, String[] a7, String[] a8)
  {
    throw new UnsupportedOperationException();
  }
}
