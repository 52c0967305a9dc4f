package pac1.Bean;

import java.io.*;
import java.util.*;

public class SchProfStatus implements Serializable
{
  public Object setSchProfileStatus(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setScheduleProfile(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setSubScheduleProfile(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setThreadDumpCount(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setLastThreadDumpTime(String a0)
  {
    throw new UnsupportedOperationException();
  }
}
