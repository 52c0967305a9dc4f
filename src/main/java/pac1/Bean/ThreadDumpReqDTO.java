package pac1.Bean;

import java.io.*;
import java.util.*;

public class ThreadDumpReqDTO implements Serializable
{
  public ThreadDumpReqDTO()
  {
    throw new UnsupportedOperationException();
  }

  public ThreadDumpReqDTO(String a0, String a1, String a2, String a3)
  {
    throw new UnsupportedOperationException();
  }

  public Object setThreadDumpScheduleInfo(LinkedHashMap a0)
  {
    throw new UnsupportedOperationException();
  }
}
