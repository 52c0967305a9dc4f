package pac1.Bean;

import java.io.*;
import java.util.*;

public class ReportTemplate implements Serializable
{
  public static Boolean genRptTemplateForAnalyze(String a0, String a1, String a2)
  {
    throw new UnsupportedOperationException();
  }

  public static String[][] getTemplates()
  {
    throw new UnsupportedOperationException();
  }

  public static String[] getRptDetailFromTemplate(String a0, int a1)
  {
    throw new UnsupportedOperationException();
  }

  public static String[][] getTemplateDetails(String a0, boolean a1)
  {
    throw new UnsupportedOperationException();
  }

  public static Object getTemplateNameWithPath(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public static Boolean deleteTemplate(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public static Boolean editRptInTemplate(String a0, int a1, String a2)
  {
    throw new UnsupportedOperationException();
  }

  public static Boolean addRptToTemplate(String a0, String a1)
  {
    throw new UnsupportedOperationException();
  }

  public static Vector readTemplateFile(Object a0)
  {
    throw new UnsupportedOperationException();
  }
}
