package pac1.Bean;

import java.io.*;
import java.util.*;

public class TestRunPhaseInfo implements Serializable
{
  public TestRunPhaseInfo()
  {
    throw new UnsupportedOperationException();
  }

  public TestRunPhaseInfo(int a0, String a1, int a2)
  {
    throw new UnsupportedOperationException();
  }

  public ArrayList getPhaseInfo()
  {
    throw new UnsupportedOperationException();
  }
}
