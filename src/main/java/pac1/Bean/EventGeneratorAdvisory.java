package pac1.Bean;

import java.io.*;
import java.util.*;

public class EventGeneratorAdvisory implements Serializable
{
  public static ReportData rptData;

  public EventGeneratorAdvisory()
  {
    throw new UnsupportedOperationException();
  }

  public EventGeneratorAdvisory(int a0, String a1, int a2, String a3, String a4, int a5)
  {
    throw new UnsupportedOperationException();
  }

  public boolean initReportData()
  {
    throw new UnsupportedOperationException();
  }

  public Object generateEvents(int a0, String a1, int a2, String a3, String a4, int a5, String[] a6)
  {
    throw new UnsupportedOperationException();
  }

  public Object generateEventForCompare()
  {
    throw new UnsupportedOperationException();
  }

  public Object generatesAllEventByRules()
  {
    throw new UnsupportedOperationException();
  }
}
