package pac1.Bean;

import java.io.*;
import java.util.*;

public class RptGenUsingRtpl implements Serializable
{
  public RptGenUsingRtpl()
  {
    throw new UnsupportedOperationException();
  }

  public RptGenUsingRtpl(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object genRptSetAnalysis(String a0, String a1, String a2, String a3, String a4, boolean a5, boolean a6, Boolean a7)
  {
    throw new UnsupportedOperationException();
  }
}
