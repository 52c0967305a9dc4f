package pac1.Bean;

import java.io.*;
import java.util.*;

public class TransErrorBreakdown implements Serializable
{
  public Object readTransErrorsDataFile(String a0, String a1, String a2)
  {
    throw new UnsupportedOperationException();
  }

  public Object readTransErrorsDataFile(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object getTransErrorsDataThroughShell(String a0, boolean a1, String a2, String a3)
  {
    throw new UnsupportedOperationException();
  }
}
