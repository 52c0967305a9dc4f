package pac1.Bean;

import java.io.*;
import java.util.*;

public class TestRunSummaryFileData implements Serializable
{
  public TestRunSummaryFileData()
  {
    throw new UnsupportedOperationException();
  }

  public TestRunSummaryFileData(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object initMap(String[] a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object readSpecificSummaryData()
  {
    throw new UnsupportedOperationException();
  }
}
