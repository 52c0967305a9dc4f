package pac1.Bean;

import java.io.*;
import java.util.*;

public class GDFBean implements Serializable
{
  public static StringBuffer createExternalMonitorGDF(GdfDTO a0)
  {
    throw new UnsupportedOperationException();
  }

  public static Object getGDFData(GdfDTO a0)
  {
    throw new UnsupportedOperationException();
  }
}
