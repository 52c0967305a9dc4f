package pac1.Bean;

import java.io.*;
import java.util.*;

public class ThreadDumpSummary implements Serializable
{
  public Object setTRNum(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setErrorMsg(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setStatus(boolean a0)
  {
    throw new UnsupportedOperationException();
  }
}
