package pac1.Bean;

import java.io.*;
import java.util.*;
import pac1.Bean.GraphName.GraphNames;

public class ReportData implements Serializable
{
  public static GraphNames graphNames;

  public ReportData()
  {
    throw new UnsupportedOperationException();
  }

  public ReportData(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public ReportData(int a0, boolean a1)
  {
    throw new UnsupportedOperationException();
  }

  public Object setDerivedDataDTO(DerivedDataDTO a0)
  {
    throw new UnsupportedOperationException();
  }

  public int getTestRun_Partition_Type()
  {
    throw new UnsupportedOperationException();
  }

  public TestRunData getTestRunData(int a0, int a1, boolean a2, int a3, String a4, GraphNames a5, String a6, String a7, String a8, String a9, boolean a10, GraphUniqueKeyDTO[] a11, TestRunDataType a12)
  {
    throw new UnsupportedOperationException();
  }

  public TestRunData getTestRunData(int a0, int a1, Object a2, String a3, String a4, String a5, String a6)
  {
    throw new UnsupportedOperationException();
  }

  public Object getReqTimeBasedTestRunData(boolean a0, String a1, String a2, String a3, int a4, int a5, boolean a6, int a7, int a8, String a9, GraphUniqueKeyDTO[] a10, TestRunDataType a11)
  {
    throw new UnsupportedOperationException();
  }

  public static GraphNames createGraphNamesObj()
  {
    throw new UnsupportedOperationException();
  }
}
