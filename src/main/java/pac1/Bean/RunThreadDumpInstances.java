package pac1.Bean;

import java.io.*;
import java.util.*;

public class RunThreadDumpInstances implements Serializable
{
  public RunThreadDumpInstances()
  {
    throw new UnsupportedOperationException();
  }

  public RunThreadDumpInstances(LinkedHashMap a0)
  {
    throw new UnsupportedOperationException();
  }

  public LinkedHashMap<String,ArrayList<TakeThreadDump>> executeInstancesToGetTD()
  {
    throw new UnsupportedOperationException();
  }
}
