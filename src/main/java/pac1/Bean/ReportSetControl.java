package pac1.Bean;

import java.io.*;
import java.util.*;

public class ReportSetControl implements Serializable
{
  public boolean removeDir(String a0)
  {
    throw new UnsupportedOperationException();
  }
}
